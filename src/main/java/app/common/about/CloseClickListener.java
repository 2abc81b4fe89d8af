/*
 * Click handler that holds a MainActivity and hides that activity's about dialog when clicked.
 */
package app.common.about;

import android.view.View;

import com.melnetro.analogclock.MainActivity;

/**
 * Closes the about dialog.
 */
public class CloseClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field is read at click time, not at construction.
        activity.infoDialog.dismiss();
    }
}
