/*
 * Robolectric tests for MainActivity, started from the launcher intent. They cover the first-run
 * drawer, the help page and its storage snackbar, share and the about dialog with its links,
 * widget pinning, back and up, and the delayed banner with its counter. Each test begins with
 * fresh shared preferences, but activities started within one test share them, so a later start
 * sees what an earlier one saved. Time moves only when the main looper is idled, which is how the
 * banner delay and drawer animation are reached.
 */
package com.melnetro.analogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.melnetro.fragment.HelpFragment;
import com.melnetro.widget.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean drawerOpen(MainActivity activity) {
        // Robolectric draws no frames, so the drawer's slide is moved on by drawing the window
        View window = activity.getWindow().getDecorView();
        // Each call advances the clock four seconds in total, so timed work such as the banner
        // also runs during it.
        for (int i = 0; i < 3; i++) {
            idle(1);
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        idle(1);
        return activity.drawerLayout.isDrawerOpen(Gravity.START);
    }

    private static void tap(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Fires the navigation item as if the user chose it from the drawer.
        navigation.getMenu().performIdentifierAction(itemId, 0);
    }

    private static HelpFragment help(MainActivity activity) {
        // The help page is the nav host's primary child fragment. The cast fails if another
        // destination is showing.
        return (HelpFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startShowsToolbarHelpPageAndTheDrawerOnlyTheFirstTime() {
        MainActivity first = start();
        assertEquals("Analog Clock Widget", ((Toolbar) first.findViewById(R.id.toolbar)).getTitle().toString());
        // A fresh install has no menu flag, so the drawer opens and the flag is stored as true.
        assertTrue(drawerOpen(first));
        assertTrue(app.getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).getBoolean("menu", false));
        WebView page = first.findViewById(R.id.help_webview);
        assertEquals("file:///android_asset/help.html", shadowOf(page).getLastLoadedUrl());
        // A second start in the same test finds the flag set and leaves the drawer closed.
        assertFalse(drawerOpen(start()));
    }

    @Test
    public void storageSnackbarClosesRetriesAndGoesOnceGranted() {
        Snackbar snackbar = help(start()).Yardim;
        assertEquals("Retry", ((TextView) snackbar.getView().findViewById(R.id.snackbar_action)).getText().toString());
        // A tap on the message text closes the snackbar; the idle lets the dismissal finish before
        // the check.
        snackbar.getView().findViewById(R.id.snackbar_text).performClick();
        idle(1);
        assertFalse(snackbar.isShownOrQueued());

        MainActivity activity = start();
        // A new start is needed for a snackbar that is still showing, since the first one is gone.
        help(activity).Yardim.getView().findViewById(R.id.snackbar_action).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.melnetro.analogclock", settings.intent.getDataString());
        // Only the low 16 bits are compared, so any higher bits in the recorded code are ignored.
        assertEquals(86, settings.requestCode & 0xffff);

        // back from the settings page: the snackbar stays until access is granted
        HelpFragment fragment = help(start());
        // Coming back from settings without access keeps the snackbar queued.
        fragment.onActivityResult(86, Activity.RESULT_CANCELED, null);
        idle(1);
        assertTrue(fragment.Yardim.isShownOrQueued());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With access granted, the same request code dismisses it.
        fragment.onActivityResult(86, Activity.RESULT_OK, null);
        idle(1);
        assertFalse(fragment.Yardim.isShownOrQueued());
        // Once access is granted, a new help page makes no snackbar at all, so the field stays
        // null.
        assertNull(help(start()).Yardim);
    }

    @Test
    public void grantOnRequest85DismissesTheSnackbar() {
        MainActivity activity = start();
        // The permission request at start uses code 85, compared on its low 16 bits.
        assertEquals(85, shadowOf(activity).getLastRequestedPermission().requestCode & 0xffff);
        HelpFragment fragment = help(activity);
        // Empty arrays, as for an interrupted request, leave the snackbar up.
        fragment.onRequestPermissionsResult(85, new String[0], new int[0]);
        idle(1);
        assertTrue(fragment.Yardim.isShownOrQueued());
        fragment.onRequestPermissionsResult(85, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle(1);
        assertFalse(fragment.Yardim.isShownOrQueued());
    }

    @Test
    public void shareAndTheAboutDialogWithItsLinks() {
        MainActivity activity = start();
        tap(activity, R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Analog Clock Widget", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text ends with two newlines and then the app's store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nhttps://play.google.com/store/apps/details?id=com.melnetro.analogclock"));
        // Choosing a drawer item also closes the drawer.
        assertFalse(drawerOpen(activity));

        tap(activity, R.id.nav_info);
        assertTrue(activity.infoDialog.isShowing());
        assertEquals("About", ((TextView) activity.infoDialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Analog Clock Widget", ((TextView) activity.infoDialog.findViewById(R.id.txt_about)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.infoDialog.findViewById(R.id.txt_version)).getText().toString());
        assertEquals("2015 - Example Apps", ((TextView) activity.infoDialog.findViewById(R.id.txt_copy)).getText().toString());
        // img_yildiz starts the market details intent for this package, the one RateClickListener
        // builds.
        activity.infoDialog.findViewById(R.id.img_yildiz).performClick();
        assertEquals("market://details?id=com.melnetro.analogclock", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.infoDialog.findViewById(R.id.close_button).performClick();
        assertFalse(activity.infoDialog.isShowing());

        // with no app to take them, share and the links say so
        shadowOf(app).checkActivities(true);
        tap(activity, R.id.nav_share);
        assertEquals(app.getString(R.string.intent_mesaj), ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assert sees only the toast from the link click.
        ShadowToast.reset();
        tap(activity, R.id.nav_info);
        activity.infoDialog.findViewById(R.id.img_facebook).performClick();
        assertEquals(app.getString(R.string.intent_mesaj), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addWidgetPinsTheClockAndExitFinishes() {
        MainActivity activity = start();
        // Pinning is reported as supported, so the nav_wid request adds exactly one widget for the
        // Widget provider.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        tap(activity, R.id.nav_wid);
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, Widget.class)).length);
        assertFalse(drawerOpen(activity));
        tap(activity, R.id.nav_cikis);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawerElseFinishesAndUpOpensIt() {
        MainActivity activity = start();
        // The drawer is open from the first run, so the first back closes it and does not finish.
        activity.onBackPressed();
        assertFalse(drawerOpen(activity));
        assertFalse(activity.isFinishing());
        // Up returns true and opens the drawer again.
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(drawerOpen(activity));
        activity.onBackPressed();
        assertFalse(drawerOpen(activity));
        // With the drawer closed, back finishes the activity, and the exit path has already nulled
        // the statics.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(MainActivity.currentActivity);
        assertNull(MainActivity.rootLayout);
    }

    @Test
    public void bannerAfterThreeSecondsAndAnInterstitialOnEveryFifthCount() {
        MainActivity activity = start();
        // At two seconds the banner area is still gone; by four it is visible and holds the ad
        // view.
        idle(2);
        assertEquals(View.GONE, activity.adsLayout.getVisibility());
        idle(2);
        assertEquals(View.VISIBLE, activity.adsLayout.getVisibility());
        assertTrue(activity.adsLayout.getChildAt(0) instanceof AdView);
        // The first start leaves the counter in MainActivity_ads at 1, with no interstitial yet.
        assertEquals(1, app.getSharedPreferences("MainActivity_ads", Context.MODE_PRIVATE).getLong("count", 0));
        assertTrue(ShadowLog.getLogsForTag("InterstitialLoader").isEmpty());
        // Four more starts take the counter from 2 to 5, each idled past the banner delay.
        for (int i = 2; i <= 5; i++) {
            start();
            idle(4);
        }
        // InterstitialLoader logs only when a load fails, so one entry means exactly one
        // interstitial request across the five counts.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialLoader").size());
    }

    @Test
    public void noBannerWithoutANetwork() {
        // With a null active network, isNetworkAvailable returns false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        idle(4);
        assertEquals(View.GONE, activity.adsLayout.getVisibility());
        // Offline, the counter key is never written, so ads are counted only when a network is
        // present.
        assertFalse(app.getSharedPreferences("MainActivity_ads", Context.MODE_PRIVATE).contains("count"));
    }
}
