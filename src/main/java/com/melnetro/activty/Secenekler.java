/*
 * Opens as a small menu for one home-screen widget and offers three actions: choose the clock,
 * open an alarm app, or open the main screen. The widget id is read from the numeric end of the
 * launching intent's data URI, and the activity closes at once when none is present. Choosing a
 * clock copies the id into Saat's static widgetId before starting Saat. The alarm action tries a
 * fixed list of package and class pairs, then falls back to the platform's show-alarms intent.
 */
package com.melnetro.activty;

import android.app.ListActivity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.melnetro.analogclock.MainActivity;
import com.melnetro.analogclock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Secenekler extends ListActivity {
    /**
     * Stays 0 unless the intent carries a data URI; 0 is treated as "no widget" in onCreate.
     */
    public int widgetId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ayarlar_secim);

        Intent intent = getIntent();
        if (intent != null) {
            Uri date = intent.getData();
            if (date != null) {
                // ContentUris.parseId reads the last path segment as a number, which is cast to
                // int.
                widgetId = (int) ContentUris.parseId(date);
            }
        }

        // Without a widget id there is nothing to configure, so the activity closes without
        // building the list.
        if (widgetId == 0) {
            finish();
        } else {
            ArrayList<HashMap<String, Object>> lista =
                    new ArrayList<HashMap<String, Object>>();

            // Each row's map holds a drawable resource id under "icon" and a label under "name";
            // row order matches the positions handled in onListItemClick.
            HashMap<String, Object> aktarlar = new HashMap<String, Object>();
            aktarlar.put("icon", R.drawable.settings);
            aktarlar.put("name", getResources().getString(R.string.saat_degistir));
            lista.add(aktarlar);

            HashMap<String, Object> icerik = new HashMap<String, Object>();
            icerik.put("icon", R.drawable.ic_alarms_ayar);
            icerik.put("name", getResources().getString(R.string.alarm_kur));
            lista.add(icerik);

            HashMap<String, Object> hakkinda = new HashMap<String, Object>();
            hakkinda.put("icon", R.drawable.ic_hakkinda);
            hakkinda.put("name", getResources().getString(R.string.menu_hakkinda));
            lista.add(hakkinda);

            SimpleAdapter adapter = new SimpleAdapter(this, lista,
                    R.layout.ayarlar_secim_item,
                    new String[] { "icon", "name" },
                    new int[] { R.id.action_icon, R.id.action_name });
            // The binder is needed because the "icon" value is a resource id that has to be loaded
            // as a drawable.
            adapter.setViewBinder(viewBinder);
            setListAdapter(adapter);
        }
    }

    public void onListItemClick (ListView parent, View v, int position, long id) { //listelerin tıklanma işlemleri
        if (position == 0) {
            // Saat reads this static field when it loads and saves, so it must be set before Saat
            // starts.
            Saat.widgetId = widgetId;
            startActivity(new Intent(this, Saat.class));
            finish();
        }
        else if (position == 1) {
            Intent open = new Intent();
            boolean hata = false;
            // Each row holds a label, a package name and an activity class name; only columns 1
            // and 2 are used to build the intent.
            final String[][] SAAT = {
                    {"HTC", "com.htc.android.worldclock",
                            "com.htc.android.worldclock.WorldClockTabControl"},
                    {"Standard", "com.android.deskclock", "com.android.deskclock.AlarmClock"},
                    {"Froyo", "com.google.android.deskclock","com.android.deskclock.DeskClock"},
                    {"Motorola","com.motorola.blur.alarmclock",
                            "com.motorola.blur.alarmclock.AlarmClock"},
                    {"Sony Ericsson", "com.sonyericsson.alarm", "com.sonyericsson.alarm.Alarm"},
                    {"Samsung", "com.sec.android.app.clockpackage",
                            "com.sec.android.app.clockpackage.ClockPackage"},
                    {"Diger", "com.android.alarmclock", "com.android.alarmclock.AlarmClock"},
                    {"Standard-1", "com.android.deskclock", "com.android.deskclock.DeskClock"},
                    {"Standard-2", "com.google.android.deskclock", "com.android.deskclock.DeskClock"},
                    {"Standard-3", "com.google.android.deskclock", "com.google.android.deskclock.DeskClock"},
                    {"SEC-1", "com.sec.android.app.clockpackage",".alarm.AlarmDetail"},
                    {"SEC-2", "com.sec.android.app.clockpackage",
                            "com.sec.android.app.clockpackage.alarm.AlarmDetail"},
                    {"LGE", "com.lge.clock", "com.lge.clock.AlarmClockActivity"},
                    {"MCS", "net.maicas.android.alarmsolo", "net.maicas.android.alarmsolo.AlarmClock"},
                    {"XTF", "com.alarmclock.xtreme.free", "com.alarmclock.xtreme.free.AlarmClock"}
            };

            // Rows are tried in order, and the first one that resolves to an installed activity is
            // started.
            for (int interator=0;interator < SAAT.length;interator++) {
                open.setClassName(SAAT[interator][1], SAAT[interator][2]);
                List<ResolveInfo> efendi = getPackageManager()
                        .queryIntentActivities(open, PackageManager.MATCH_DEFAULT_ONLY);
                // An empty result means no matching activity is installed, so the loop moves to
                // the next row.
                if (efendi.size() > 0) {
                    startActivity(open);
                    hata = false;
                    break;
                } else {
                    hata = true;
                }
            }
            // Still true only when no row matched, because a match clears it and breaks out of the
            // loop.
            if (hata) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK starts the alarm list in its own task. If no app
                    // handles the action, the exception is caught and a message is shown instead.
                    Intent openv = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    openv.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(openv);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext()
                            ,getResources().getString(R.string.saatmesaj)
                            , Toast.LENGTH_SHORT).show();
                }
            }
            // The menu closes whether or not an alarm screen opened.
            finish();
        }
        else if (position == 2) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public SimpleAdapter.ViewBinder viewBinder
            = new SimpleAdapter.ViewBinder() { //icon ayarları için simple adapter kullandım
        @Override
        public boolean setViewValue(View view, Object data, String textRepresentation) {
            // For an ImageView the data is the Integer resource id from the row map. Load errors
            // are ignored and leave the image empty.
            if (view instanceof ImageView) {
            try {
                ImageView imageView = (ImageView) view;
                Resources res = getResources();
                Drawable image = res.getDrawable((Integer) data);
                imageView.setImageDrawable(image);
            } catch (Exception e){}
                // Returning true tells SimpleAdapter this view is handled, even when loading the
                // drawable failed.
                return true;
            }
            // Returning false lets SimpleAdapter's default binding put the "name" text into the
            // TextView.
            return false;
        }
    };
}
