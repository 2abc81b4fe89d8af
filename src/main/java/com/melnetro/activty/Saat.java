/*
 * Lets the user pick one of 60 clock items for a home-screen widget, then saves the pick and tells
 * the widget to refresh. The widget id comes from the static widgetId, which the caller sets
 * before starting this activity. A background task builds the items into the static list, then
 * attaches the pager adapter and jumps to the page saved for that widget. The arrow buttons step
 * the pager within 0..59, and the select button stores the page and broadcasts to Widget. Banner
 * ads load after a delay, and the window background is the device's static wallpaper once storage
 * permission is granted.
 */
package com.melnetro.activty;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.analogclock.R;
import com.melnetro.widget.Widget;

import app.core.adapter.ClockPagerAdapter;
import app.ads.AdBanner;
import app.ads.AppHelper;
import app.ads.InterstitialLoader;
import app.core.model.ClockItem;

import java.util.ArrayList;

public class Saat extends BaseActivity{
    /**
     * Static so that saveSelection, which is static, can read the current page, and so the page
     * listener can reach the counter text.
     */
    public static ViewPager viewPager;
    public static TextView countText;
    public RelativeLayout headerProgress;
    public ClockPagerAdapter adapter;
    public Context context;
    public LinearLayout backgroundLayout;
    /**
     * Set by Secenekler before it starts this activity; it keys the saved preference and the
     * broadcast. It stays 0 if nothing set it.
     */
    public static int widgetId = 0;
    /**
     * Filled by LoadItemsTask in the background. Until that finishes it may be empty or hold the
     * list from an earlier launch, since it is static.
     */
    public static ArrayList<ClockItem> items = new ArrayList<ClockItem>();

    public AdBanner adManager;
    public LinearLayout adsLayout, adsTmpLayout;
    /**
     * Name of the preference file that AppHelper.incrementCounter and initBanner use to count
     * banner shows.
     */
    public String adPrefsName = "Saat_ads";
    public static AppHelper adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saat_secim_layout);
        context = Saat.this;
        String title = context.getResources().getString(R.string.app_name);

        ActionBar ab = getSupportActionBar();
        if(ab != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.custom_titlebar);
            ab.setDisplayHomeAsUpEnabled(true);
            ColorDrawable actionBarColor = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
            ab.setBackgroundDrawable(actionBarColor);
            Toolbar parent = ab.getCustomView().findViewById(R.id.toolbar);
            parent.setTitle(title);
        }

        // Any failure while colouring the status bar is ignored, so the screen still opens with
        // the default colour.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags( WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().
                        getColor(R.color.colorPrimaryDark));
            }
        }catch(Exception e){}

        adHelper = new AppHelper();
        adHelper.sendHashCheck(this);

        // find view
        headerProgress = (RelativeLayout) findViewById(R.id.header_prog);
        backgroundLayout = (LinearLayout) findViewById(R.id.layout_saatsecim);
        countText = (TextView) findViewById(R.id.txt_toplamsaat);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shows the page as 1-based over the total, e.g. position 4 with 60 items gives
                // "5/60".
                countText.setText(position + 1 + "/" + items.size());
            }
        });
        ImageButton geri = (ImageButton) findViewById(R.id.button_geri);
        Button btnsecim = (Button) findViewById(R.id.button_secim);
        ImageButton ileri = (ImageButton) findViewById(R.id.button_ileri);

        geri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Going back from page 0 gives -1, which is clamped to 0, so the first page
                    // stays current.
                    int aktif = viewPager.getCurrentItem() - 1;
                    if (aktif < 0)
                    {
                        aktif = 0;
                    }
                    viewPager.setCurrentItem(aktif);
                } catch (Exception e) {
                    Toast.makeText(Saat.this
                            , getResources().getString(R.string.intent_mesaj)
                            , Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnsecim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSelection(Saat.this);
            }
        });

        ileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The upper bound 59 matches the 60 items from createItems, e.g. page 59 plus
                    // one gives 60, which is clamped back to 59.
                    int aktif =  viewPager.getCurrentItem() + 1;
                    if (aktif > 59)
                    {
                        aktif = 59;
                    }
                    viewPager.setCurrentItem(aktif);
                } catch (Exception e) {
                    Toast.makeText(Saat.this
                            , getResources().getString(R.string.intent_mesaj)
                            , Toast.LENGTH_SHORT).show();
                }
            }
        });
        // banner ads
        adsLayout = (LinearLayout) findViewById(R.id.ads);
        adsTmpLayout = (LinearLayout) findViewById(R.id.ads_tmp);
        // Ads are only scheduled when a network is available; otherwise the ad layouts keep their
        // layout-defined visibility.
        if (AppHelper.isNetworkAvailable(this)) {
            final Handler handler = new Handler();
            // Waits 3000 ms, then posts to the ad layout's queue so the banner is added on the UI
            // thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adsLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have closed during the delay; returning here keeps
                            // a destroyed activity's views from being touched.
                            if (isDestroyed()) return;
                            adsLayout.setVisibility(View.VISIBLE);
                            adsTmpLayout.setVisibility(View.VISIBLE);
                            initBanner();
                        }
                    });
                }
            }, 3000);
        }

        // Runs after the pager listener is set, so page changes caused by the task's
        // setCurrentItem update the counter.
        new LoadItemsTask().execute();

        //linear layout için backgroundu set eder
        boolean permissionOK = true;
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 85 is matched in onRequestPermissionsResult, which applies the
                    // wallpaper once the user grants the permission.
                    requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 85);
                    permissionOK = false;
                } else {
                    permissionOK = true;
                }
            } catch (Exception e) {
                permissionOK = false;
            }
            if (!permissionOK)
            {
                Toast.makeText(this, getResources().getString(R.string.storage_per), Toast.LENGTH_SHORT).show();
                // Leaves onCreate without applying the wallpaper; the item task has already
                // started, so the pager still loads.
                return;
            }
        }
        try{
            applyWallpaperBackground(this);
        }catch (Exception e){}
    }

    private void initBanner() {
        try {
            AppHelper.incrementCounter(this, adPrefsName);
            adManager = new AdBanner(this);
            Display display = getWindowManager().getDefaultDisplay();
            AdBanner.addBanner(adsLayout, display);
            // Reads the "count" value in the same preference file after incrementCounter runs (1
            // if absent). An interstitial loads only on multiples of 5, e.g. 10 loads one and 11
            // does not.
            if (getSharedPreferences(adPrefsName, 0).getLong("count", 1) % 5 == 0) {
                new InterstitialLoader(this).loadAd();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The banner view is a static field on AdBanner, so it is checked for null because the
            // delayed setup may not have run yet.
            if (AdBanner.adView != null) {
                AdBanner.adView.resume();
            }
        } catch (Exception e){}

        try{
            // Applied again on every resume, so a wallpaper changed while away is shown; errors
            // such as missing permission are ignored.
            applyWallpaperBackground(this);
        }catch (Exception e){}
    } // end onResume

    @Override
    public void onDestroy() {
        try {
            // The banner is destroyed before super.onDestroy. Errors are ignored so the activity
            // still finishes its teardown.
            if (AdBanner.adView != null) {
                AdBanner.adView.destroy();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult
            (int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the storage request from onCreate is handled; the wallpaper is applied only
            // when the first result is granted.
            case 85: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try{
                        applyWallpaperBackground(Saat.this);
                    }catch (Exception e){}
                }
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        return;
    }

    /**
     * Creates the items off the UI thread, then sets up the pager on the UI thread in
     * onPostExecute.
     */
    public class LoadItemsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {
            items = createItems(Saat.this);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            headerProgress.setVisibility(View.GONE);

            //pager ayarları
            adapter = new ClockPagerAdapter(getSupportFragmentManager(), 1);
            viewPager.setAdapter(adapter);

            //countText
            countText.setText("1/" + items.size());

            //Widget widgetId alınır
            SharedPreferences pref = getSharedPreferences("Settings", Context.MODE_PRIVATE);
            // The saved value is 1-based and stored as a string; with none saved it defaults to
            // "3", so index 2 (the third item) opens.
            int itemValue = Integer.parseInt(pref.
                    getString("arma" + widgetId, "3"));
            // With a saved value of 1 the index is 0, which is already current, so the "1/..."
            // text set above stays correct.
            viewPager.setCurrentItem(itemValue - 1);
        }
    }

    /**
     * Called from the select button. It reads the static pager and widgetId, so it only works
     * while this activity's views are set.
     */
    public static void saveSelection(Saat saat) { //değişiklikleri kaydet
        // Converts the 0-based page to the 1-based value stored in preferences, e.g. page 6
        // becomes "7".
        String itemValue = String.valueOf(viewPager.getCurrentItem() + 1);

        SharedPreferences pref = saat.context
                .getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Per-widget key, e.g. widget 42 on page 6 stores "arma42" = "7". commit writes
        // synchronously before the broadcast goes out.
        editor.putString("arma" + widgetId, itemValue); //widgetid arma olarak kpayded
        editor.commit(); //değerler kaydedildi

        SharedPreferences kayit = saat.context
                .getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor kayitText = kayit.edit();
        // The same value is also stored under the plain "arma" key in the same file.
        kayitText.putString("arma", itemValue);
        kayitText.commit();

        // Explicit broadcast to the Widget class with a custom action and the widget id, so that
        // receiver can redraw the chosen widget.
        final Intent saatint = new Intent(saat,Widget.class);
        saatint.setAction("action_pref_changed");
        saatint.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        saat.sendBroadcast(saatint);

        saat.finish();
    }

    public static ArrayList createItems(Saat activty) {
        ArrayList<ClockItem> result = new ArrayList<ClockItem>();
        for (int i = 0; i < 60; i++) {
            ClockItem item = new ClockItem();
            // Each item's position is 1-based while its label is 0-based, e.g. i = 0 gives
            // position 1 and label "0".
            item.position = i + 1;
            item.label = String.valueOf(i);
            result.add(item);
        }
        return result;
    }

    @SuppressLint("NewApi")
    public final Drawable applyWallpaperBackground(Context context){
        Drawable wallpaper = null;
        WallpaperManager wpm = WallpaperManager.getInstance(context);
        // A non-null WallpaperInfo means a live wallpaper, which has no drawable here. In that
        // case the background is left unchanged and null is returned.
        if (wpm.getWallpaperInfo() != null) {
            //wallpaper is a live wallpaper
        }
        else {
            //wallpaper is a static image
            wallpaper = wpm.getDrawable();
            backgroundLayout.setBackgroundDrawable(wallpaper);
        }
        return  wallpaper;
    }

}
