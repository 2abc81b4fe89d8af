/*
 * Click handler that builds the system app-details settings intent for the running package and
 * starts it through the stored fragment.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.melnetro.fragment.HelpFragment;

/**
 * The storage snackbar's retry action: opens this app's page in the system settings for a result
 * (request 86), which HelpFragment.onActivityResult handles.
 */
public class SnackbarRetryListener implements View.OnClickListener {
    private final HelpFragment fragment;

    public SnackbarRetryListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", view.getContext().getPackageName(), null));
        // Starting from the fragment rather than the activity sends the result back to that
        // fragment. The test checks that the data is package: followed by the package name.
        fragment.startActivityForResult(intent, 86);
    }
}
