/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * the app calls. The ad network is not rebuilt; no ad is ever filled.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        /**
         * Gives an empty request; the SDK's builder also takes keywords, extras and test devices
         * first.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
