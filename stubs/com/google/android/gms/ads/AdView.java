/*
 * Stand-in for the Google Mobile Ads SDK's banner view (see AdRequest): an empty view that asks
 * nothing of the network, so it never fills.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Nothing is fetched and no listener is told, unlike the SDK, which requests a banner and
     * reports the result to its AdListener.
     */
    public void loadAd(AdRequest request) {
    }

    public void resume() {
    }

    public void destroy() {
        // Only child views are dropped here, while the SDK's destroy also releases the ad.
        removeAllViews();
    }
}
