/*
 * Each loadAd call builds a fresh interstitial for the stored activity, attaches a listener and
 * sends a request. The ad is shown from inside the listener once loading succeeds.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Asks for an interstitial and shows it once it loads.
 */
public class InterstitialLoader {
    private final Activity activity;

    public InterstitialLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown the moment it loads; the caller gets no chance to decide.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure is only logged, under this tag, which the tests count.
                Log.i("InterstitialLoader", "No interstitial, error " + errorCode);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
