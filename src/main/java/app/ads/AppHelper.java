/*
 * Stateless helpers for the activities: a signing-key hash that goes only to the log, a
 * connectivity check that gates ad work, a counter persisted in named shared preferences, and an
 * activity launch that reports failure as false instead of throwing. The counter lives in
 * whichever preferences file the caller names.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers that MainActivity and Saat share: the signing key hash, the network check, the ad
 * counter and starting an activity that may not exist.
 */
public class AppHelper {
    private static final String TAG = "AppHelper";

    /**
     * Works out the hash of the app's signing certificate and logs it; there is no server for it.
     */
    public void sendHashCheck(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // With no signatures there is nothing to hash, so nothing is logged.
            if (info.signatures == null) {
                return;
            }
            for (Signature signature : info.signatures) {
                // The standard providers map "SHA" to SHA-1. One digest is made per certificate
                // and logged as single-line Base64.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                Log.d(TAG, "Key hash: " + Base64.encodeToString(digest.digest(), Base64.NO_WRAP));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A missing package or algorithm only logs a warning; the caller gets no result either
            // way.
            Log.w(TAG, "No key hash", e);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network comes back as null, which counts as offline.
        return network != null && network.isConnected();
    }

    /**
     * Raises the long "count" in the given prefs by one.
     */
    public static void incrementCounter(Context context, String prefsName) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first call stores 1. commit writes synchronously before
        // returning.
        prefs.edit().putLong("count", prefs.getLong("count", 0) + 1).commit();
    }

    /**
     * Starts the intent; false when no activity can take it.
     */
    public static boolean tryStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only this exception becomes false; anything else startActivity throws still
            // propagates.
            return false;
        }
    }
}
