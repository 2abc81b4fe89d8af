/*
 * Robolectric tests of the clock widget providers, which tell the applied style apart by the
 * background tint colour of the R.id.AnalogClock view. A widget is created through the shadow
 * AppWidgetManager, and its tint is compared with the tint of the matching layout from
 * WidgetAssets.layoutIds, inflated afresh. The first test follows one widget through its first
 * update, a tap, a saved style change and deletion. The second checks that three update receivers
 * are registered and that WidgetBig takes its style from the same "arma" key.
 */
package com.melnetro.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.melnetro.activty.Secenekler;
import com.melnetro.analogclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

import app.ads.WidgetAssets;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * This is the preferences file the widget is expected to read; its per-widget key is "arma"
     * followed by the widget id, and the style number is stored as a string.
     */
    private final SharedPreferences settings = app.getSharedPreferences("Settings", 0);

    /** The clock's colour tells the styles apart. */
    private int style(int widgetId) {
        return widgets.getViewFor(widgetId).findViewById(R.id.AnalogClock).getBackgroundTintList().getDefaultColor();
    }

    private int layoutColour(int style) {
        // Styles count from 1, so style 42 inflates layoutIds[41]; a style past the array's length
        // throws here.
        View clock = LayoutInflater.from(app).inflate(WidgetAssets.layoutIds[style - 1], null);
        return clock.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void updateSetsTheSavedStyleAndATapOpensTheMenuForThatWidget() {
        int id = widgets.createWidget(Widget.class, R.layout.saat_1);
        // With nothing saved for a fresh widget, its first update is expected to apply style 3.
        assertEquals(layoutColour(3), style(id));
        widgets.getViewFor(id).findViewById(R.id.AnalogClock).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(Secenekler.class.getName(), tap.getComponent().getClassName());
        assertEquals(WidgetAssets.contentUri + "/" + id, tap.getDataString());

        // commit writes synchronously, so the value is in place before the broadcast below is
        // handled.
        settings.edit().putString("arma" + id, "42").commit();
        app.sendBroadcast(new Intent(app, Widget.class).setAction("action_pref_changed")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Broadcasts are delivered on the main looper, so it must be idled before the view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(layoutColour(42), style(id));

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, Widget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        // After deletion, the saved style is expected to read "3" again.
        assertEquals("3", settings.getString("arma" + id, null));
    }

    @Test
    public void bigAndSmallAreRegisteredProvidersWithTheSameStyles() {
        List<ResolveInfo> providers = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0);
        assertEquals(3, providers.size());
        for (ResolveInfo provider : providers) {
            assertTrue(provider.activityInfo.name.startsWith(Widget.class.getName()));
        }
        int big = widgets.createWidget(WidgetBig.class, R.layout.saat_1);
        settings.edit().putString("arma" + big, "60").commit();
        // This is called directly rather than by broadcast, so no looper idle comes before the
        // check.
        Widget.updateWidget(app, big);
        assertEquals(layoutColour(60), style(big));
    }
}
