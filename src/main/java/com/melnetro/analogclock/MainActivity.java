/*
 * Hosts the app's one screen: a toolbar, a navigation drawer tied to a Navigation component
 * controller, and an ad area filled after a delay. onCreate builds the drawer toggle and the
 * top-level AppBarConfiguration, which onSupportNavigateUp later reads to choose between opening
 * the drawer, popping the back stack, or rebuilding the task toward a parent destination. Drawer
 * taps go through handleNavigationItem, which shares the app, shows an info dialog, finishes, or
 * asks the launcher to pin a widget. The static fields expose the latest created instance, and the
 * static AdBanner.adView is resumed and destroyed from the lifecycle methods.
 */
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
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.TaskStackBuilder;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;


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

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    public DrawerLayout drawerLayout;
    /**
     * adsLayout receives the banner; adsTmpLayout is only made visible alongside it.
     */
    public LinearLayout adsLayout, adsTmpLayout;
    /**
     * Assigned in the delayed ad runnable; onResume and onDestroy act on AdBanner.adView, not on
     * this field.
     */
    public AdBanner adView;
    /**
     * Stays null until the info item is tapped; each tap replaces it with a new Dialog.
     */
    public Dialog infoDialog = null;
    /**
     * Name of the SharedPreferences file whose "count" long decides when an interstitial ad loads.
     */
    public String adPrefsName = "MainActivity_ads";
    /**
     * Set in onCreate to the newest instance; the interstitial loader is given this value.
     */
    public static Activity currentActivity = null;
    public static AppHelper adHelper = null;
    public static CoordinatorLayout rootLayout = null;

    @Override
    public void onBackPressed() {
        // Back never moves to an earlier destination. Unless drawerLayout.isDrawerOpen(Gravity.START) holds,
        // it finishes the activity and calls AppExit.onExit.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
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
            // On API 21 and above the window must draw the system bar backgrounds for
            // setStatusBarColor to take effect. Any exception is swallowed so the rest of setup
            // still runs.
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
        // Must come before setupActionBarWithNavController below, which drives this action bar's
        // title and up icon.
        setSupportActionBar(toolbar);

        //Menu
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // These destination ids are the top-level set; onSupportNavigateUp() treats them as the places where the up
        // button opens the drawer.
        AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(R.id.nav_app,R.id.nav_wid,R.id.nav_info,R.id.nav_share,R.id.nav_cikis);
        // This makes configuration.getOpenableLayout() in onSupportNavigateUp return the drawer.
        configBuilder.setOpenableLayout(drawerLayout);
        appBarConfiguration = configBuilder.build();
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener, the toggle animates its arrow drawable while the drawer slides.
        drawerLayout.addDrawerListener(drawerToggle);
        // bring the toggle icon in line with the current drawer state
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            // No slide event has arrived yet, so the arrow is set by hand to fully open (1.0) or
            // fully closed (0.0).
            drawerToggle.onDrawerSlide(navigationView, 1.0F);
        } else {
            drawerToggle.onDrawerSlide(navigationView, 0.0F);
        }
        // While the indicator is enabled, the toolbar shows the toggle's arrow, and its
        // description names the action a tap would take: the close text when the drawer is open,
        // the open text when it is closed.
        if (drawerToggle.isDrawerIndicatorEnabled()) {
            DrawerArrowDrawable arrowDrawable = drawerToggle.getDrawerArrowDrawable();
            int descriptionRes = drawerLayout.isDrawerOpen(Gravity.START) ? R.string.navigation_drawer_close : R.string.navigation_drawer_open;
            toolbar.setNavigationIcon(arrowDrawable);
            toolbar.setNavigationContentDescription(descriptionRes);
        }

        //MenuItem
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // This installs a selection listener on navigationView; the
        // setNavigationItemSelectedListener call further down replaces it, so drawer taps reach
        // handleNavigationItem instead of navigating directly.
        NavigationUI.setupWithNavController(navigationView, navController);

        // Below API 26 the second menu item is hidden; the nav_wid branch of handleNavigationItem
        // also acts only on API 26 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            MenuItem widMenu = navigationView.getMenu().getItem(1);
            widMenu.setVisible(false);
        }

        //Menu açma
        boolean menuShown = getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).getBoolean("menu", false);
        if (drawerLayout != null && !menuShown) {
            drawerLayout.openDrawer(Gravity.LEFT);
            SharedPreferences.Editor editor = getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).edit();
            editor.putBoolean("menu", true);
            // commit() writes synchronously, so the flag is stored before onCreate continues.
            editor.commit();
        }
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        int itemId = menuItem.getItemId();
                        handleNavigationItem(MainActivity.this, itemId);
                        // Returning false tells NavigationView not to show the tapped item as
                        // selected.
                        return false;
                    }
                });

        //Banner
        adsLayout = (LinearLayout)findViewById(R.id.ads);
        adsTmpLayout = (LinearLayout)findViewById(R.id.ads_tmp);
        // Ads are set up only if a network is available at creation. After 3000 ms the work is
        // posted again onto adsLayout's queue, and isDestroyed() stops it if the activity was
        // destroyed during the wait.
        if (AppHelper.isNetworkAvailable(this)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adsLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) return;
                            adsLayout.setVisibility(View.VISIBLE);
                            adsTmpLayout.setVisibility(View.VISIBLE);
                            try {
                                // The counter is incremented before it is read back below.
                                AppHelper.incrementCounter(MainActivity.this, adPrefsName);
                                adView = new AdBanner(MainActivity.this);
                                Display display = getWindowManager().getDefaultDisplay();
                                AdBanner.addBanner(adsLayout, display);
                                // Read with a default of 1. An interstitial loads when the count
                                // is a multiple of 5: for example 5 or 10, but not 6. Any failure
                                // in the banner setup is caught and ignored.
                                long showCounter = getSharedPreferences(adPrefsName, Context.MODE_PRIVATE).getLong("count", 1);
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
        // AdBanner.adView is static, so it is reached here without the local adView.
        // Exceptions are ignored, so super.onDestroy() always runs.
        try {
            if (AdBanner.adView != null)
                AdBanner.adView.destroy();
        } catch (Exception e) { }
        super.onDestroy();
    }


    /**
     * Resumes the shared banner before super.onResume(); exceptions are ignored so super always
     * runs.
     */
    @Override
    public void onResume() {
        try {
            if (AdBanner.adView != null)
                AdBanner.adView.resume();
        } catch (Exception e) { }
        super.onResume();
    }

    /**
     * Up navigation. On a top-level destination with an openable layout, its open() runs.
     * Otherwise navigation goes up, and the fallback is consulted only if that fails. Returns true
     * if either path handled it, else defers to super.onSupportNavigateUp().
     */
    @Override
    public boolean onSupportNavigateUp(){
        NavController navController = Navigation.findNavController(this,R.id.nav_host_fragment);
        AppBarConfiguration configuration = this.appBarConfiguration;
        Openable openableLayout = configuration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = configuration.getTopLevelDestinations();
        boolean handled;
        // top-level: the destination or one of its parents is in the top-level set
        boolean topLevel = false;
        // The walk stops at the first match or after the root. For example, a destination whose
        // parent graph id is in the set counts as top-level even if its own id is not.
        for (NavDestination level = currentDestination; level != null && !topLevel; level = level.getParent())
            topLevel = topLevelDestinations.contains(level.getId());
        if (openableLayout != null && currentDestination != null && topLevel) {
            // on a top-level destination the up button opens the drawer
            openableLayout.open();
            handled = true;
        } else {
            boolean navigated;
            // The parent chain is walked only when one destination is on the back stack; any other count goes
            // through navController.popBackStack().
            if (navController.getCurrentDestination() != null && navController.getPreviousBackStackEntry() == null) {
                // only one entry on the back stack: rebuild the task up to the parent destination
                NavDestination destination = navController.getCurrentDestination();
                int destinationId = destination.getId();
                NavGraph parent = destination.getParent();
                // Climbs the parent chain while parent.getStartDestination() equals the id of the level below. The
                // first parent where they differ becomes the target. If the chain ends first,
                // navigated stays false.
                while (true) {
                    if (parent == null) {
                        navigated = false;
                        break;
                    }
                    if (parent.getStartDestination() != destinationId) {
                        Bundle args = new Bundle();
                        // The launching intent is forwarded
                        // only when that intent carries data.
                        if (getIntent() != null && getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                    getIntent());
                        }
                        Context context = this;
                        Intent intent;
                        // Because context is this activity, the first branch builds an intent that
                        // restarts MainActivity itself.
                        if (context instanceof Activity) {
                            intent = new Intent(context, context.getClass());
                        } else {
                            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            if (intent == null) {
                                intent = new Intent();
                            }
                        }
                        // NEW_TASK with CLEAR_TASK makes the rebuilt stack replace the current
                        // task instead of stacking on top of it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        NavGraph graph = navController.getGraph();
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        int targetId = parent.getId();
                        // breadth-first search of the graph for the parent destination
                        ArrayDeque<NavDestination> queue = new ArrayDeque<>();
                        queue.add(graph);
                        NavDestination target = null;
                        while (!queue.isEmpty() && target == null) {
                            NavDestination node = queue.poll();
                            // A match ends the search through the loop condition; continue skips
                            // queueing the matched node's children.
                            if (node.getId() == targetId) {
                                target = node;
                                continue;
                            }
                            if (node instanceof NavGraph) {
                                NavGraph subGraph = (NavGraph) node;
                                Iterator<NavDestination> children = subGraph.iterator();
                                while (children.hasNext()) {
                                    queue.add(children.next());
                                }
                            }
                        }
                        // Reached when no node in the graph has the parent's id; the message uses
                        // that id's resource name.
                        if (target == null) {
                            String destinationName = context.getResources().getResourceName(targetId);
                            throw new IllegalArgumentException("Navigation destination " + destinationName
                                    + " cannot be found in the navigation graph " + graph);
                        }
                        // the ids from the graph's root down to the target, leaving out each start destination
                        ArrayDeque<Integer> deepLinkIds = new ArrayDeque<>();
                        // Example: target T sits in graph G, G sits in root R, and G's start
                        // destination is T. T is skipped, G is added because R's start is not G,
                        // then R is added, giving [R, G].
                        for (NavDestination level = target; level != null; level = level.getParent()) {
                            if (level.getParent() == null || level.getParent().getStartDestination() != level.getId())
                                deepLinkIds.addFirst(level.getId());
                        }
                        // The ArrayDeque of boxed ids is turned into the int[] this extra holds.
                        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds.stream().mapToInt(Integer::intValue).toArray());
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                        }
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                        // This adds the activity's parent stack as declared in the manifest,
                        // followed by a copy of intent.
                        taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                        // Every intent in the stack, the copy included, carries the deep link
                        // intent as an extra.
                        for (int index = 0; index < taskStackBuilder.getIntentCount(); index++) {
                            taskStackBuilder.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }
                        // The rebuilt stack is launched and this activity then finishes, so the
                        // new instance opens at the parent destination named by deepLinkIds.
                        taskStackBuilder.startActivities();
                        Activity controllerActivity = this;
                        if (controllerActivity != null) {
                            controllerActivity.finish();
                        }
                        navigated = true;
                        break;
                    }
                    // Moving up one level: the graph just checked becomes the id compared against
                    // the next parent's start destination.
                    destinationId = parent.getId();
                    parent = parent.getParent();
                }
            } else {
                // popBackStack() returns false when nothing could be popped, which leads to the
                // fallback below.
                navigated = navController.popBackStack();
            }
            // the fallback is used only when no navigation happened; a null fallback counts as
            // unhandled.
            if (!navigated) {
                AppBarConfiguration.OnNavigateUpListener fallback = configuration.getFallbackOnNavigateUpListener();
                handled = fallback != null ? fallback.onNavigateUp() : false;
            } else {
                handled = true;
            }
        }
        // super is consulted only when neither the drawer, the navigation, nor the fallback
        // handled the tap.
        return handled || super.onSupportNavigateUp();
    }


    /**
     * Handles drawer menu taps. Ids not listed fall through, and drawerLayout.closeDrawers() runs after
     * every id, including unknown ones.
     */
    public static void handleNavigationItem(MainActivity activity, int id) {
        switch (id) {
            case R.id.nav_share:
                // The share text is the paylas_uygulama_yazi string followed by a store page
                // address built from this package's name.
                String paylasAlani = activity.getResources().getString(R.string.paylas_uygulama_yazi) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
                String baslik = activity.getResources().getString(R.string.paylas_uygulama);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // NEW_TASK lets the chooser start as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_SUBJECT, baslik);
                intent.putExtra(Intent.EXTRA_TEXT, paylasAlani);
                // If no activity could be started, a long toast shows the intent_mesaj string.
                boolean started = AppHelper.tryStartActivity(activity, intent);
                if (!started)
                    Toast.makeText(activity, activity.getResources().getString(R.string.intent_mesaj), Toast.LENGTH_LONG).show();
                break;
            case R.id.nav_info:
                // A fresh Dialog is built on every tap, so earlier listeners and text do not carry
                // over.
                activity.infoDialog = new Dialog(activity, R.style.GameDialogTheme2);
                // The window animation is set through the attributes before show(), so it applies
                // when the dialog appears.
                activity.infoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // A transparent window background leaves only the layout's own drawing visible.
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
                // The app's own launcher icon fills the about image.
                Drawable icon = activity.getBaseContext().getPackageManager().getApplicationIcon(activity.getBaseContext().getApplicationInfo());
                img_about.setImageDrawable(icon);
                txt_copy.setText("2015 - Example Apps");
                PackageManager manager = activity.getBaseContext().getApplicationContext().getPackageManager();
                PackageInfo info = null;
                // If the package lookup throws NameNotFoundException, txt_version keeps its text
                // from the layout.
                try {
                    info = manager.getPackageInfo(activity.getBaseContext().getPackageName(), 0);
                    txt_version.setText("Version " + info.versionName);
                } catch (PackageManager.NameNotFoundException e) {}
                txt_about.setText(activity.getBaseContext().getResources().getString(R.string.app_name));
                // Each click listener receives the activity so it can start intents or act on the
                // dialog.
                img_yildiz.setOnClickListener(new RateClickListener(activity));
                img_plus.setOnClickListener(new PlusClickListener(activity));
                img_face.setOnClickListener(new FacebookClickListener(activity));
                img_inst.setOnClickListener(new InstagramClickListener(activity));
                img_store.setOnClickListener(new StoreClickListener(activity));
                dialogBtn_ok.setOnClickListener(new CloseClickListener(activity));
                activity.infoDialog.show();
                break;
            // Only finishes; unlike onBackPressed, it does not call AppExit.onExit().
            case R.id.nav_cikis:
                activity.finish();
                break;
            case R.id.nav_wid:
                // requestPinAppWidget and isRequestPinAppWidgetSupported exist only from API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetManager appWidgetManager = activity.getSystemService(AppWidgetManager.class);
                    ComponentName myProvider = new ComponentName(activity, Widget.class);

                    Bundle extras = new Bundle();
                    // The extras bundle uses the package name as both key and value.
                    extras.putString(activity.getPackageName(), activity.getPackageName());

                    // If the launcher cannot pin widgets, nothing is requested and the drawer
                    // still closes below.
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        Intent intentUpdate = new Intent(activity, Widget.class);
                        // When pinning succeeds, this broadcast is sent to the Widget class with
                        // request code 0.
                        PendingIntent successCallback = PendingIntent.getBroadcast(activity, 0, intentUpdate, 0);
                        appWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
                    }
                }
                break;
        }
        // Runs after every branch, including finish() and ids the switch does not list.
        activity.drawerLayout.closeDrawers();
    }

}
