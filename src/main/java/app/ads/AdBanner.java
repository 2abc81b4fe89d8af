/*
 * Builds one banner ad view for an activity and later sizes it, adds it to a layout and requests
 * an ad. The constructor must run before addBanner, because addBanner works only through the
 * shared static field.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The banner at the bottom of MainActivity and Saat. The view is static so that onResume and
 * onDestroy reach the most recent one.
 */
public class AdBanner {
    public static AdView adView;

    public AdBanner(Activity activity) {
        adView = new AdView(activity);
    }

    /**
     * Sizes the banner to the display's width, puts it into the layout and asks for an ad.
     */
    public static void addBanner(LinearLayout layout, Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Width is in dp: 1080 px at density 3.0 gives 360, cut to an int. The height is fixed at
        // 50 dp.
        adView.setAdSize(new AdSize((int) (metrics.widthPixels / metrics.density), 50));
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
