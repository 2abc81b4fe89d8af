/*
 * Stand-in for the Google Mobile Ads SDK's banner size (see AdRequest): width and height in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * These are public fields here; the SDK's AdSize exposes getWidth and getHeight and adds
     * presets such as BANNER.
     */
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
