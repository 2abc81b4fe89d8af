/*
 * Stand-in for the Google Mobile Ads SDK's interstitial (see AdRequest): every request ends in
 * ERROR_CODE_NO_FILL, so nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Failure is reported at once on the calling thread; the SDK loads over the network and calls
     * back later, with onAdLoaded on a fill.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /**
     * Shows nothing, whereas the SDK opens a loaded interstitial full screen.
     */
    public void show() {
    }
}
