/*
 * Click handler that starts a view intent for the market details URI of the running app's own
 * package, from the stored MainActivity.
 */
package app.common.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.melnetro.analogclock.MainActivity;
import com.melnetro.analogclock.R;

import app.ads.AppHelper;

/**
 * Opens this app's page in the store, to rate it.
 */
public class RateClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        if (!AppHelper.tryStartActivity(activity, intent))
            Toast.makeText(activity, activity.getResources().getString(R.string.intent_mesaj), Toast.LENGTH_LONG).show();
    }
}
