/*
 * Gives game code two static calls into Android: one changes the orientation of the activity that
 * Cocos2dxActivity.getContext() returns, and the other builds a script string and hands it to the
 * engine's JavaScript bridge.
 */
package com.pridarel.api;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeHelper {

    /**
     * Turns the running game activity to landscape or portrait.
     */
    public static void setIsLandscape(boolean isLandscape) {
        ((Activity) Cocos2dxActivity.getContext()).setRequestedOrientation(isLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Calls the JavaScript function named func with result as its string argument. Call it on the
     * GL thread.
     */
    public static void callback2JS(String func, String result) {
        // The result is wrapped in double quotes as it stands, so func "cb" with result "0" gives
        // the script cb("0");.
        Cocos2dxJavascriptJavaBridge.evalString(func + "(\"" + result + "\");");
    }
}
