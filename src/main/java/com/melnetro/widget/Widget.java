/*
 * Renders home-screen clock widgets. For each widget id, updateWidget reads the "arma"+id entry
 * from the "Settings" preferences and uses it to pick a layout from WidgetAssets.layoutIds. It
 * makes the AnalogClock view open Secenekler with a content URI that carries the id, and pushes
 * the views through AppWidgetManager. onUpdate runs this for every id it is given. onReceive
 * resets the stored choice to "3" when a widget is deleted and redraws one widget on an
 * "action_pref_changed" broadcast.
 */
package com.melnetro.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.melnetro.activty.Secenekler;
import com.melnetro.analogclock.R;

import app.ads.WidgetAssets;

public class Widget extends AppWidgetProvider {
    public static void updateWidget(Context context, int i) {
        // The stored value is 1-based: the default "3" selects layoutIds[2] and "1" selects
        // layoutIds[0]. The value must parse as an int from 1 to layoutIds.length. Parsing and
        // indexing run outside the try, so their exceptions reach the caller.
        int parseInt = Integer.parseInt(context.getSharedPreferences("Settings", 0).getString("arma" + i, "3"));
        // Appending the id, for example 42, gives each widget its own data URI. Because the
        // request code 0 and flags 0 are shared, this distinct data is what keeps each widget's
        // PendingIntent separate.
        Uri uri = ContentUris.withAppendedId(WidgetAssets.contentUri, i);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), WidgetAssets.layoutIds[parseInt - 1]);
        int i2 = R.id.AnalogClock;
        try {
            Intent intent = new Intent(context, Secenekler.class);
            intent.setData(uri);
            remoteViews.setOnClickPendingIntent(i2, PendingIntent.getActivity(context, 0, intent, 0));
            // Any exception while wiring the click or pushing the update is caught and shown as a
            // short toast with the intent_mesaj text.
            AppWidgetManager.getInstance(context).updateAppWidget(i, remoteViews);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, context.getResources().getString(R.string.intent_mesaj), 0).show();
        } catch (Exception unused2) {
            Toast.makeText(context, context.getResources().getString(R.string.intent_mesaj), 0).show();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        // An empty id array updates nothing.
        for (int i : iArr) {
            updateWidget(context, i);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        try {
            String action = intent.getAction();
            // A null action throws here and ends up in the outer catch, so the broadcast is
            // ignored.
            if (action.equals("android.appwidget.action.APPWIDGET_DELETED")) {
                int intExtra = intent.getIntExtra("appWidgetId", 0);
                // An id of 0 counts as missing, because 0 is the default given when the extra is
                // absent.
                if (intExtra != 0) {
                    PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("Settings", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The key is set back to the default "3" rather than removed, and commit()
                    // writes it synchronously.
                    edit.putString("arma" + intExtra, "3");
                    edit.commit();
                }
            } else if (action.equals("action_pref_changed")) {
                // A missing id extra gives 0, so widget 0 is redrawn. If the broadcast has no
                // extras at all, getExtras() returns null and the catch swallows the error.
                updateWidget(context, intent.getExtras().getInt("appWidgetId", 0));
            }
        } catch (Exception unused) {
        }
    }
}
