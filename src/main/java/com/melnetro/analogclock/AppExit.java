/*
 * Only nulls three static fields and finishes nothing itself. The tests check that currentActivity
 * and rootLayout read null afterwards.
 */
package com.melnetro.analogclock;

/**
 * Called by MainActivity.onBackPressed after finish(): lets go of what MainActivity's statics
 * hold, so nothing keeps the finished activity.
 */
public class AppExit {

    public static void onExit() {
        MainActivity.currentActivity = null;
        MainActivity.adHelper = null;
        MainActivity.rootLayout = null;
    }
}
