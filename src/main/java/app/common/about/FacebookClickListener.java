/*
 * Click handler that sends a view intent for the URL in the url_facebook string resource, started
 * from the MainActivity it was given.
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
 * Opens the maker's Facebook page.
 */
public class FacebookClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public FacebookClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.url_facebook)));
        // When no installed activity accepts the intent, tryStartActivity returns false and a long
        // toast with the intent_mesaj text is shown instead.
        if (!AppHelper.tryStartActivity(activity, intent))
            Toast.makeText(activity, activity.getResources().getString(R.string.intent_mesaj), Toast.LENGTH_LONG).show();
    }
}
