// Stand-in for the voice SDK's start-up call (the voice service can't be had here): it keeps the
// app id and logs it.
package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

public class YvLoginInit {
    public static String appId;

    public static void initApplicationOnCreate(Application application, String appId) {
        YvLoginInit.appId = appId;
        Log.i("YvLoginInit", "init " + appId);
    }
}
