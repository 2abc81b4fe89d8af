/*
 * Shows a help screen: it inflates the help layout and loads a bundled HTML page into a WebView,
 * enabling JavaScript. On API 21 and above it first checks the write-external-storage permission.
 * If the permission is missing, it requests it with code 85 and shows an indefinite red snackbar
 * with a retry action and a tappable close text, both wired to listeners that receive this
 * fragment. The snackbar is kept in Yardim, the one piece of shared state. The permission-result
 * callback (code 85) and the activity-result callback (code 86) dismiss it once access is granted.
 */
package com.melnetro.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.melnetro.analogclock.MainActivity;
import com.melnetro.analogclock.R;

import androidx.core.content.ContextCompat;

import app.listeners.SnackbarCloseListener;
import app.listeners.SnackbarRetryListener;

public class HelpFragment extends Fragment {
    /**
     * This holds the snackbar built in onCreateView. It stays null below API 21 or when the
     * permission is already granted, so every dismiss path checks for null first.
     */
    public Snackbar Yardim;
    /**
     * This is set to this fragment in onCreateView and used as the target of the permission
     * request.
     */
    public Fragment fragment;

    /**
     * This forwards to dismissSnackbar on the given fragment, with the same null and exception
     * handling. A null helpFragment itself would throw.
     */
    public static void dismissSnackbarOf(HelpFragment helpFragment) {
        helpFragment.dismissSnackbar();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 86 is handled here; the permission request in onCreateView uses 85, which onRequestPermissionsResult
        // checks instead.
        int i3 = 86;
        if (i == i3) {
            FragmentActivity activity = getActivity();
            // The result code and intent are ignored. The permission is checked again directly,
            // and any exception leaves granted false, so the snackbar stays up.
            boolean granted = false;
            try {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            } catch (Exception unused) {
            }
            if (granted) {
                dismissSnackbar();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.help, viewGroup, false);
        this.fragment = this;
        // Below API 21 there is no check and no snackbar, but the WebView below still loads.
        if (Build.VERSION.SDK_INT >= 21) {
            Fragment target = this.fragment;
            boolean granted;
            // Ask for storage access when it is not granted yet
            try {
                if (ContextCompat.checkSelfPermission(target.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    // Request code 85 must match the check in onRequestPermissionsResult, or the grant result is ignored.
                    target.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 85);
                    granted = false;
                }
            } catch (Exception unused) {
                granted = false;
            }
            // This is also reached when the permission check threw, because the catch sets granted
            // to false.
            if (!granted) {
                String message = getResources().getString(R.string.storage_per);
                // The snackbar is anchored to a static layout held by MainActivity, so that field
                // must hold a view by the time this runs.
                CoordinatorLayout layout = MainActivity.rootLayout;
                // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until something dismisses it.
                int duration = -2;
                Snackbar snackbar = Snackbar.make(layout, message, duration);
                String retryText = getResources().getString(R.string.storage_retry);
                SnackbarRetryListener retryListener = new SnackbarRetryListener(this);
                // The action view is reached by casting the first child of the snackbar view to
                // SnackbarContentLayout, which relies on the Material library's view structure.
                TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                // An empty retry text hides the action view and clears its listener,
                // so no blank button shows.
                if (!TextUtils.isEmpty(retryText)) {
                    snackbar.setAction(retryText, retryListener);
                    // 0 is View.VISIBLE; the 8 in the other branch is View.GONE.
                    actionView.setVisibility(0);
                    actionView.setText(retryText);
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                }
                // The snackbar is stored before styling and showing, so either permission callback
                // can dismiss it.
                this.Yardim = snackbar;
                View snackbarView = snackbar.getView();
                snackbarView.setBackground(getResources().getDrawable(R.drawable.row_snackbar_red));
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                // -1 is the colour int for opaque white.
                textView.setTextColor(-1);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size is 14sp.
                textView.setTextSize(2, 14.0F);
                textView.setAllCaps(false);
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_white_24dp, 0, 0, 0);
                // The close icon is drawn at the left of the message, and the whole text view
                // takes the click.
                textView.setOnClickListener(new SnackbarCloseListener(this));
                Button button = (Button) snackbarView.findViewById(R.id.snackbar_action);
                button.setTextColor(-1);
                button.setTextSize(2, 14.0F);
                button.setAllCaps(false);

                // Show the snackbar through the snackbar manager
                Snackbar shown = this.Yardim;
                // A configured -2 keeps duration at -2. On API 29+ the timeout comes from the
                // accessibility recommendation with flags 1 (icons) and 2 (text), plus 4
                // (controls) when it has an action. Below 29, -2 is kept when it has an action and touch
                // exploration is on.
                shown.show();
            }
        }
        WebView webView = (WebView) inflate.findViewById(R.id.help_webview);
        // Colour 0 is fully transparent, so the layout's background shows behind the page.
        webView.setBackgroundColor(0);
        // If the menu_dil string resource equals "0", help.html loads; any other value loads
        // helpt.html.
        if (getResources().getString(R.string.menu_dil).equals("0")) {
            webView.loadUrl("file:///android_asset/help.html");
        } else {
            webView.loadUrl("file:///android_asset/helpt.html");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        return inflate;
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 85) {
            // Only the first entry is read, and 0 is PERMISSION_GRANTED. An empty result array, as
            // when the request is cancelled, leaves the snackbar showing.
            if (iArr.length > 0 && iArr[0] == 0) {
                try {
                    if (this.Yardim != null) {
                        this.Yardim.dismiss();
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * A null Yardim does nothing, and exceptions from dismiss() are swallowed.
     */
    public final void dismissSnackbar() {
        try {
            if (this.Yardim != null) {
                this.Yardim.dismiss();
            }
        } catch (Exception unused) {
        }
    }
}
