/*
 * Robolectric tests for the clock-style chooser Saat, reached the way a user reaches it: a widget
 * tap opens the Secenekler menu, and its first row starts Saat. They check paging bounds, the
 * counter text, what selecting saves and broadcasts, and the storage permission flow that sets the
 * wallpaper as the chooser's background.
 */
package com.melnetro.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.melnetro.analogclock.R;
import com.melnetro.widget.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SaatTest.Wallpaper.class)
public class SaatTest {
    /** Robolectric keeps a wallpaper that is set but gives no drawable of it: this gives one. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            // Returns null when no system wallpaper bitmap was set. Otherwise it wraps the stored
            // bitmap, so the drawable's size follows what the test set.
            Bitmap bitmap = getBitmap(WallpaperManager.FLAG_SYSTEM);
            return bitmap == null ? null : new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Saat as widget 7's menu opens it, with its pages loaded. */
    private Saat open() throws InterruptedException {
        // Row 0 of the widget's menu starts Saat, and the intent the menu built is reused here.
        Secenekler menu = SeceneklerTest.tapWidget(7);
        shadowOf(menu.getListView()).performItemClick(0);
        Saat saat = Robolectric.buildActivity(Saat.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Polls up to 100 times, 20 ms apart (about 2 s). Each round sleeps the test thread and
        // then runs the main looper's queued work, until saat.adapter is set. If it never is, saat
        // is returned anyway and later asserts fail.
        for (int i = 0; i < 100 && saat.adapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return saat;
    }

    private static void press(Saat saat, int button, int times) {
        for (int i = 0; i < times; i++) {
            saat.findViewById(button).performClick();
        }
    }

    @Test
    public void sixtyStylesOpenOnTheSavedOneStayInBoundsAndSelectSaves() throws Exception {
        Saat saat = open();
        assertEquals(60, Saat.viewPager.getAdapter().getCount());
        // Nothing is saved yet in this test, and the pager opens on page 2, which the counter
        // shows 1-based as 3/60.
        assertEquals(2, Saat.viewPager.getCurrentItem());
        assertEquals("3/60", Saat.countText.getText().toString());
        assertNotNull(Saat.viewPager.findViewById(R.id.AnalogClock));
        // Three presses back from page 2 stop at 0, and two forward from 58 stop at 59: the
        // buttons clamp rather than wrap.
        press(saat, R.id.button_geri, 3);
        assertEquals(0, Saat.viewPager.getCurrentItem());
        Saat.viewPager.setCurrentItem(58);
        press(saat, R.id.button_ileri, 2);
        assertEquals(59, Saat.viewPager.getCurrentItem());
        assertEquals("60/60", Saat.countText.getText().toString());

        press(saat, R.id.button_geri, 55);
        // Fifty-five presses back from 59 reach page 4, so selecting saves style 5 as the string
        // "5". It is stored under both the per-widget key arma7 and the plain arma.
        press(saat, R.id.button_secim, 1);
        SharedPreferences settings = app.getSharedPreferences("Settings", 0);
        assertEquals("5", settings.getString("arma7", null));
        assertEquals("5", settings.getString("arma", null));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast is the change notice, sent straight to the Widget receiver for widget
        // 7.
        Intent changed = sent.get(sent.size() - 1);
        assertEquals("action_pref_changed", changed.getAction());
        assertEquals(Widget.class.getName(), changed.getComponent().getClassName());
        assertEquals(7, changed.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(saat.isFinishing());
        open();
        // Reopening reads the saved 5 back and lands on page 4.
        assertEquals(4, Saat.viewPager.getCurrentItem());
    }

    @Test
    public void askForStorageThenTheWallpaperIsTheBackgroundOnceGranted() throws Exception {
        // A 30 by 20 wallpaper, so its width identifies it as the background later.
        WallpaperManager.getInstance(app).setBitmap(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        Saat saat = open();
        // Opening without storage access requests it with code 85 and shows the storage_per toast.
        assertEquals(85, shadowOf(saat).getLastRequestedPermission().requestCode);
        assertEquals(app.getString(R.string.storage_per), ShadowToast.getTextOfLatestToast());
        View background = saat.findViewById(R.id.layout_saatsecim);
        background.setBackground(null);
        // Empty arrays, as for an interrupted request, leave the cleared background untouched.
        saat.onRequestPermissionsResult(85, new String[0], new int[0]);
        assertNull(background.getBackground());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once access is granted (0 is PERMISSION_GRANTED), the wallpaper drawable becomes the
        // background.
        saat.onRequestPermissionsResult(85, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        assertEquals(30, background.getBackground().getIntrinsicWidth());
    }
}
