// Stand-in for the share SDK's set-up (the share app can't be had here).
package com.mostone.open.sdk;

import android.app.Application;
import android.util.Log;

public class MConfigure {
    static String appKey = null;

    public static void debug(boolean debug) {
        Log.i("MConfigure", "debug " + debug);
    }

    public static void init(Application application, String appKey) {
        MConfigure.appKey = appKey;
        Log.i("MConfigure", "init " + appKey);
    }
}
