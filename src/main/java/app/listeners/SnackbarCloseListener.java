/*
 * Click handler that passes its stored HelpFragment to the static HelpFragment.dismissSnackbarOf.
 * It keeps no state beyond that reference.
 */
package app.listeners;

import android.view.View;

import com.melnetro.fragment.HelpFragment;

/**
 * A click on the storage snackbar's text, with its close icon, dismisses the snackbar.
 */
public class SnackbarCloseListener implements View.OnClickListener {
    private final HelpFragment fragment;

    public SnackbarCloseListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HelpFragment.dismissSnackbarOf(fragment);
    }
}
