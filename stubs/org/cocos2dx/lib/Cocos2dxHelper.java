// Stand-in for the Cocos2d-x engine's Cocos2dxHelper: there is no GL thread, so both calls run the
// Runnable on the game activity's UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    public static void runOnUiThread(Runnable r) {
        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(r);
    }

    public static void runOnGLThread(Runnable r) {
        runOnUiThread(r);
    }
}
