/*
 * Robolectric tests for Secenekler, the menu a widget tap opens. They start it with a widget URI,
 * check its three rows, and follow each row to the activity it starts. SaatTest reuses tapWidget
 * to reach the chooser the same way.
 */
package com.melnetro.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melnetro.analogclock.MainActivity;
import com.melnetro.analogclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.WidgetAssets;

@RunWith(RobolectricTestRunner.class)
public class SeceneklerTest {

    /** Secenekler as a tap on widget 7 starts it. */
    static Secenekler tapWidget(int widgetId) {
        // The widget id travels as the last path segment of the data URI, so 7 gives
        // WidgetAssets.contentUri plus /7.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), Secenekler.class)
                .setData(ContentUris.withAppendedId(WidgetAssets.contentUri, widgetId));
        return Robolectric.buildActivity(Secenekler.class, tap).setup().get();
    }

    /**
     * Each call builds a fresh menu, because a row click finishes it. getNextStartedActivity
     * returns the intent that the click started.
     */
    private static Intent click(int row) {
        Secenekler menu = tapWidget(7);
        shadowOf(menu.getListView()).performItemClick(row);
        assertTrue(menu.isFinishing());
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void threeRowsOpenTheChooserTheAlarmsAndTheAppSelf() {
        ListView list = tapWidget(7).getListView();
        String[] names = {"Change clock", "Set alarm", "About"};
        for (int row = 0; row < 3; row++) {
            // Row views are built straight from the list adapter without a layout pass, and each
            // must carry a name and an icon drawable.
            View item = list.getAdapter().getView(row, null, list);
            assertEquals(names[row], ((TextView) item.findViewById(R.id.action_name)).getText().toString());
            assertNotNull(((ImageView) item.findViewById(R.id.action_icon)).getDrawable());
        }
        assertEquals(Saat.class.getName(), click(0).getComponent().getClassName());
        // Choosing the first row also stores the widget id in the static Saat.widgetId.
        assertEquals(7, Saat.widgetId);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, click(1).getAction());
        assertEquals(MainActivity.class.getName(), click(2).getComponent().getClassName());
    }

    @Test
    public void withoutAWidgetIdItCloses() {
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), Secenekler.class);
        // Without a data URI there is no widget id, and the menu finishes during setup.
        assertTrue(Robolectric.buildActivity(Secenekler.class, plain).setup().get().isFinishing());
    }
}
