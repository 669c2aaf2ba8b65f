/*
 * Posts a WeChat share response's error code to the script function whose name callers store in
 * the static field.
 */
package com.pridarel.thirdparty.weixin;

import com.pridarel.api.NativeHelper;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Reports WeChat share results to the JavaScript callback, as the decimal string of the code, on
 * the GL thread.
 */
public class WXShareHelper {

    /**
     * This is read only when the posted Runnable runs, so the value set latest at that moment is
     * used.
     */
    public static String shareCallbackFunc;

    public static void onShareRespHandler(final int errCode) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // A cancelled share's code becomes "-2", which gives wxcb("-2");.
                NativeHelper.callback2JS(shareCallbackFunc, "" + errCode);
            }
        });
    }
}
