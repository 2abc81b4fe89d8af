package com.melnetro.analogclock;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import c.a.b.b.g.j;

import com.google.android.material.navigation.NavigationView;
import com.melnetro.widget.Widget;

import app.common.about.CloseClickListener;
import app.common.about.FacebookClickListener;
import app.common.about.InstagramClickListener;
import app.common.about.PlusClickListener;
import app.common.about.RateClickListener;
import app.common.about.StoreClickListener;
import app.ads.AdBanner;
import app.ads.AppHelper;
import app.ads.InterstitialLoader;
import d.b.k.k;
import d.b.k.s;
import d.b.k.v;
import d.i.d.m;
import d.t.h;
import d.t.i;
import d.t.j$a;
import d.t.v.c_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    public NavController navController;
    public c_2 appBarConfiguration;
    public DrawerLayout drawerLayout;
    public LinearLayout adsLayout, adsTmpLayout;
    public AdBanner adView;
    public Dialog infoDialog = null;
    public String adPrefsName = "MainActivity_ads";
    /**
     * These statics point to the most recently created MainActivity and its helpers. They are
     * reassigned on every onCreate.
     */
    public static Activity currentActivity = null;
    public static AppHelper adHelper = null;
    public static CoordinatorLayout rootLayout = null;

    @Override
    public void onBackPressed() {
        // Back never moves to an earlier destination. Unless drawerLayout.o(Gravity.START) holds,
        // it finishes the activity and calls AppExit.onExit.
        if (drawerLayout.o(Gravity.START))
            drawerLayout.c(Gravity.START);
        else{
            finish();
            AppExit.onExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            // The status bar color is set only on API 21 and above. Any failure is ignored, so the
            // rest of onCreate still runs.
            if (Build.VERSION.SDK_INT >= 21){
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        } catch (Exception e) {}

        currentActivity = this;
        adHelper = new AppHelper();
        adHelper.sendHashCheck(this);
        rootLayout = (CoordinatorLayout) findViewById(R.id.cl_root);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The theme must not supply its own action bar: if the window decor already provides one,
        // this block throws IllegalStateException instead of installing the toolbar.
        k delegate = (k) s();
        if (delegate.d_4 instanceof Activity) {
            delegate.H();
            ActionBar actionBar = delegate.i_2;
            if (actionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (actionBar != null) {
                actionBar.i();
            }
            if (toolbar != null) {
                Object host = delegate.d_4;
                s toolbarActionBar = new s(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_2);
                delegate.i_2 = toolbarActionBar;
                delegate.f_3.setCallback(toolbarActionBar.c);
            } else {
                delegate.i_2 = null;
                delegate.f_3.setCallback(delegate.g_2);
            }
            delegate.g();
        }

        //Menu
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // These destination ids are the top-level set; w() treats them as the places where the up
        // button opens the drawer.
        c_2.b configBuilder = new c_2.b(R.id.nav_app,R.id.nav_wid,R.id.nav_info,R.id.nav_share,R.id.nav_cikis);
        configBuilder.b = drawerLayout;
        appBarConfiguration = new c_2(configBuilder.a, drawerLayout, null, null);
        d.b.k.b drawerToggle = new d.b.k.b(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The listener list is created lazily, so it must be checked for null before the toggle is
        // added.
        if (drawerLayout.u == null) {
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(drawerToggle);
        // bring the toggle icon in line with the current drawer state
        if (drawerToggle.b.o(Gravity.START)) {
            drawerToggle.e(1.0F);
        } else {
            drawerToggle.e(0.0F);
        }
        if (drawerToggle.e) {
            d.b.m.a.d_2 arrowDrawable = drawerToggle.c;
            int descriptionRes = drawerToggle.b.o(Gravity.START) ? drawerToggle.g : drawerToggle.f;
            // The warning is logged at most once, because drawerToggle.i is set right after it.
            if (!drawerToggle.i && !drawerToggle.a.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.i = true;
            }
            drawerToggle.a.a(arrowDrawable, descriptionRes);
        }

        //MenuItem
        navController = j.D(this, R.id.nav_host_fragment);
        navController.a(new d.t.v.b(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new d.t.v.d_2(navController, navigationView));
        // The weak reference keeps the destination listener from holding the navigation view alive
        // after the view is gone.
        WeakReference<NavigationView> navigationViewRef = new WeakReference<>(navigationView);
        navController.a(new d.t.v.e_2(navigationViewRef, navController));

        // The item at position 1 is hidden below API 26, because the widget pin request in
        // handleNavigationItem needs Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            MenuItem widMenu = navigationView.getMenu().getItem(1);
            widMenu.setVisible(false);
        }

        //Menu açma
        boolean menuShown = getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).getBoolean("menu", false);
        if (drawerLayout != null && !menuShown) {
            drawerLayout.u(Gravity.LEFT);
            SharedPreferences.Editor editor = getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).edit();
            editor.putBoolean("menu", true);
            editor.commit();
        }
        // Returning false leaves the tapped item unmarked as selected. Every item is routed
        // through handleNavigationItem.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.b() {
                    @Override
                    public boolean a(MenuItem menuItem) {
                        int itemId = menuItem.getItemId();
                        handleNavigationItem(MainActivity.this, itemId);
                        return false;
                    }
                });

        //Banner
        adsLayout = (LinearLayout)findViewById(R.id.ads);
        adsTmpLayout = (LinearLayout)findViewById(R.id.ads_tmp);
        // Network availability is checked once, at creation. If it is down then, no banner or
        // interstitial is tried for this instance.
        if (AppHelper.isNetworkAvailable(this)) {
            Handler handler = new Handler();
            // The banner setup waits 3000 ms and is then posted to adsLayout, so it runs on the UI
            // thread after layout.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adsLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            adsLayout.setVisibility(View.VISIBLE);
                            adsTmpLayout.setVisibility(View.VISIBLE);
                            try {
                                // The counter is incremented before it is read back, so this read
                                // sees the new value. The read defaults to 1 if nothing is stored.
                                AppHelper.incrementCounter(MainActivity.this, adPrefsName);
                                adView = new AdBanner(MainActivity.this);
                                Display display = getWindowManager().getDefaultDisplay();
                                AdBanner.addBanner(adsLayout, display);
                                long showCounter = getSharedPreferences(adPrefsName, Context.MODE_PRIVATE).getLong("count", 1);
                                // An interstitial loads on every fifth count, for example at
                                // counts 5, 10 and 15. Counts 1 to 4 and 6 to 9 show only the
                                // banner.
                                if ((showCounter % 5) == 0) {
                                    new InterstitialLoader(currentActivity).loadAd();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }, 3000);

        }
    }

    @Override
    public void onDestroy() {
        // AdBanner.bannerView is static, so it is reached here without the local adView.
        // Exceptions are ignored, so super.onDestroy() always runs.
        try {
            if (AdBanner.bannerView != null)
                AdBanner.bannerView.a();
        } catch (Exception e) { }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        try {
            // Exceptions are ignored, so super.onResume() always runs, even if the banner call
            // fails.
            if (AdBanner.bannerView != null)
                AdBanner.bannerView.c();
        } catch (Exception e) { }
        super.onResume();
    }

    /**
     * Up navigation. On a top-level destination with an openable layout, configuration.b.a() runs.
     * Otherwise navigation goes up, and the fallback is consulted only if that fails. Returns true
     * if either path handled it, else defers to super.w().
     */
    @Override
    public boolean w(){
        NavController navController = j.D(this,R.id.nav_host_fragment);
        c_2 configuration = this.appBarConfiguration;
        d.k.a.e_2 openableLayout = configuration.b;
        i currentDestination = navController.d();
        Set<Integer> topLevelDestinations = configuration.a;
        boolean handled;
        if (openableLayout != null && currentDestination != null && j.p0(currentDestination, topLevelDestinations)) {
            // on a top-level destination the up button opens the drawer
            openableLayout.a();
            handled = true;
        } else {
            boolean navigated;
            // The parent chain is walked only when navController.e() is 1; any other value goes
            // through navController.h().
            if (navController.e() == 1) {
                // only one entry on the back stack: rebuild the task up to the parent destination
                i destination = navController.d();
                int destinationId = destination.d_4;
                d.t.j parent = destination.c;
                // Climbs the parent chain while parent.k equals the id of the level below. The
                // first parent where they differ becomes the target. If the chain ends first,
                // navigated stays false.
                while (true) {
                    if (parent == null) {
                        navigated = false;
                        break;
                    }
                    if (parent.k != destinationId) {
                        Bundle args = new Bundle();
                        Activity hostActivity = navController.b_3;
                        // The launching intent and the arguments matched from it are forwarded
                        // only when that intent carries data.
                        if (hostActivity != null && hostActivity.getIntent() != null && navController.b_3.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                    navController.b_3.getIntent());
                            i.a match = navController.d_4.k(new h(navController.b_3.getIntent()));
                            if (match != null) {
                                args.putAll(match.b.a(match.c));
                            }
                        }
                        Context context = navController.a_4;
                        Intent intent;
                        // An Activity context relaunches its own class. Any other context uses the
                        // package launch intent, or an empty Intent if there is none.
                        if (context instanceof Activity) {
                            intent = new Intent(context, context.getClass());
                        } else {
                            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            if (intent == null) {
                                intent = new Intent();
                            }
                        }
                        // NEW_TASK with CLEAR_TASK makes the rebuilt stack replace the current
                        // task rather than sit on top of it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        d.t.j graph = navController.d_4;
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        int targetId = parent.d_4;
                        // breadth-first search of the graph for the parent destination
                        ArrayDeque<i> queue = new ArrayDeque<>();
                        queue.add(graph);
                        i target = null;
                        while (!queue.isEmpty() && target == null) {
                            i node = queue.poll();
                            if (node.d_4 == targetId) {
                                target = node;
                                continue;
                            }
                            if (node instanceof d.t.j) {
                                d.t.j subGraph = (d.t.j) node;
                                j$a children = new j$a(subGraph);
                                while (children.hasNext()) {
                                    queue.add((i) children.next());
                                }
                            }
                        }
                        // A parent id missing from the graph throws IllegalArgumentException
                        // rather than returning false.
                        if (target == null) {
                            String destinationName = i.j(context, targetId);
                            throw new IllegalArgumentException("Navigation destination " + destinationName
                                    + " cannot be found in the navigation graph " + graph);
                        }
                        intent.putExtra("android-support-nav:controller:deepLinkIds", target.b());
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                        }
                        m taskStackBuilder = new m(context);
                        taskStackBuilder.a(new Intent(intent));
                        // Every intent in the built stack gets the same deep-link intent extra,
                        // not only the last one.
                        for (int index = 0; index < taskStackBuilder.b.size(); index++) {
                            taskStackBuilder.b.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }
                        taskStackBuilder.h();
                        // The host activity is finished after the stack is started, so it is not
                        // left under the new task.
                        Activity controllerActivity = navController.b_3;
                        if (controllerActivity != null) {
                            controllerActivity.finish();
                        }
                        navigated = true;
                        break;
                    }
                    destinationId = parent.d_4;
                    parent = parent.c;
                }
            } else {
                navigated = navController.h();
            }
            // configuration.c is used only when no navigation happened; a null fallback counts as
            // unhandled.
            if (!navigated) {
                c_2.c_3 fallback = configuration.c;
                handled = fallback != null ? fallback.a() : false;
            } else {
                handled = true;
            }
        }
        return handled || super.w();
    }


    /**
     * Handles drawer menu taps. Ids not listed fall through, and drawerLayout.e(false) runs after
     * every id, including unknown ones.
     */
    public static void handleNavigationItem(MainActivity activity, int id) {
        switch (id) {
            case R.id.nav_share:
                // The share text ends with a Play Store link built from this package name.
                String paylasAlani = activity.getResources().getString(R.string.paylas_uygulama_yazi) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
                String baslik = activity.getResources().getString(R.string.paylas_uygulama);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_SUBJECT, baslik);
                intent.putExtra(Intent.EXTRA_TEXT, paylasAlani);
                boolean started = AppHelper.tryStartActivity(activity, intent);
                if (!started)
                    Toast.makeText(activity, activity.getResources().getString(R.string.intent_mesaj), Toast.LENGTH_LONG).show();
                break;
            case R.id.nav_info:
                // A new dialog is built on every tap and kept in infoDialog; any earlier instance
                // is overwritten.
                activity.infoDialog = new Dialog(activity, R.style.GameDialogTheme2);
                activity.infoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                activity.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.infoDialog.setContentView(R.layout.dialog_hakkinda);
                Button dialogBtn_ok = activity.infoDialog.getWindow().findViewById(R.id.close_button);
                TextView dialogText = activity.infoDialog.getWindow().findViewById(R.id.title);
                dialogText.setText(activity.getResources().getString(R.string.menu_hakkinda));
                ImageView img_yildiz = activity.infoDialog.getWindow().findViewById(R.id.img_yildiz);
                ImageView img_plus = activity.infoDialog.findViewById(R.id.img_plus);
                ImageView img_face = activity.infoDialog.findViewById(R.id.img_facebook);
                ImageView img_inst = activity.infoDialog.findViewById(R.id.img_inst);
                Button img_store = activity.infoDialog.getWindow().findViewById(R.id.img_store);
                TextView txt_about = activity.infoDialog.getWindow().findViewById(R.id.txt_about);
                TextView txt_version = activity.infoDialog.getWindow().findViewById(R.id.txt_version);
                TextView txt_copy = activity.infoDialog.getWindow().findViewById(R.id.txt_copy);
                ImageView img_about = activity.infoDialog.findViewById(R.id.img_aboutIcon);
                Drawable icon = activity.getBaseContext().getPackageManager().getApplicationIcon(activity.getBaseContext().getApplicationInfo());
                img_about.setImageDrawable(icon);
                txt_copy.setText("2015 - Example Apps");
                PackageManager manager = activity.getBaseContext().getApplicationContext().getPackageManager();
                PackageInfo info = null;
                try {
                    // If the package lookup fails, txt_version keeps the text it has in the
                    // layout.
                    info = manager.getPackageInfo(activity.getBaseContext().getPackageName(), 0);
                    txt_version.setText("Version " + info.versionName);
                } catch (PackageManager.NameNotFoundException e) {}
                txt_about.setText(activity.getBaseContext().getResources().getString(R.string.app_name));
                img_yildiz.setOnClickListener(new RateClickListener(activity));
                img_plus.setOnClickListener(new PlusClickListener(activity));
                img_face.setOnClickListener(new FacebookClickListener(activity));
                img_inst.setOnClickListener(new InstagramClickListener(activity));
                img_store.setOnClickListener(new StoreClickListener(activity));
                dialogBtn_ok.setOnClickListener(new CloseClickListener(activity));
                activity.infoDialog.show();
                break;
            case R.id.nav_cikis:
                // This only finishes the activity; AppExit.onExit is not called on this path.
                activity.finish();
                break;
            case R.id.nav_wid:
                // Pinning needs API 26. If the launcher does not support pin requests, nothing
                // happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetManager appWidgetManager = activity.getSystemService(AppWidgetManager.class);
                    ComponentName myProvider = new ComponentName(activity, Widget.class);

                    Bundle extras = new Bundle();
                    extras.putString(activity.getPackageName(), activity.getPackageName());

                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        Intent intentUpdate = new Intent(activity, Widget.class);
                        // On success the system sends this broadcast to Widget.
                        PendingIntent successCallback = PendingIntent.getBroadcast(activity, 0, intentUpdate, 0);
                        appWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
                    }
                }
                break;
        }
        activity.drawerLayout.e(false);
    }

}
