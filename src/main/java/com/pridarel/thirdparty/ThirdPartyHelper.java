/*
 * Static hooks that the activities call from their lifecycle callbacks and that pass each event on
 * to the third-party helpers. Creating the main activity starts the tracking helper and then the
 * share helper. Destroying it ends tracking.
 */
package com.pridarel.thirdparty;

import android.app.Activity;
import android.content.Intent;

import com.pridarel.thirdparty.trackingio.TrackingIOHelper;
import com.pridarel.thirdparty.youqushare.YouQuShareHelper;

/**
 * Hands the activities' lifecycle to the helpers that have a hook for it.
 */
public class ThirdPartyHelper {

    /**
     * Called with the launch activity, which is separate from the main activity that onMainCreate
     * receives.
     */
    public static void onLaunchCreate(Activity activity) {
    }

    /**
     * AppStartTest expects the share helper to hold the game activity after start-up, and this
     * call hands it over.
     */
    public static void onMainCreate(Activity activity) {
        TrackingIOHelper.onMainCreate(activity);
        YouQuShareHelper.onMainCreate(activity);
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        // TrackingIOHelperTest expects events sent after the game is destroyed to be dropped.
        TrackingIOHelper.onDestroy(activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
