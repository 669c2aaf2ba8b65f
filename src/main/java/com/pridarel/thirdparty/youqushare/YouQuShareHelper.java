/*
 * Shares either an image or a web or game card through the share SDK on request from JS, and
 * reports the SDK's result code back to JS. onMainCreate must run first, because it stores the
 * activity in a static field and initializes the SDK with it. doShareByParams saves the callback
 * name in a shared static field, then picks shareGame or shareImage from the JSON. Both build the
 * media on the UI thread and share it with one listener that posts the result code to the GL
 * thread. A newer request replaces the callback name used for any result still pending.
 */
package com.pridarel.thirdparty.youqushare;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mostone.open.sdk.MConfigure;
import com.mostone.open.sdk.ShareAction;
import com.mostone.open.sdk.listener.MShareListener;
import com.mostone.open.sdk.media.MImageData;
import com.mostone.open.sdk.media.MWebData;
import com.mostone.open.sdk.model.BeanMResp;
import com.pridarel.api.NativeHelper;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class YouQuShareHelper {
	private static final String TAG = "YouQuShareHelper";
	
    /**
     * Created lazily without locking; it is reached only from doShareByParams, which runs on the
     * UI thread.
     */
    private static YouQuShareHelper sInstance = null;
    
    /**
     * Stays null until onMainCreate runs, and every ShareAction is built from it.
     */
    private static Activity mActivity = null;
    /**
     * Names the JS function that receives the result; each doShareByParams call overwrites it.
     */
    public static String shareCallbackFunc; 
    
    public static YouQuShareHelper getInstance() {
        if (null == sInstance) {
            sInstance = new YouQuShareHelper();
        }
        return sInstance;
    }
    
    private static final String appKey = "YOUR_YOUQU_APP_KEY";
    
    public static void onMainCreate(Context instance) {
    	// instance must be an Activity, or this cast throws ClassCastException.
    	mActivity = (Activity) instance; 
    	MConfigure.debug(false); 
        MConfigure.init(mActivity.getApplication(), appKey);
    }
    
    public static Activity getActivity() {
    	return mActivity;
    }
    
    /**
     * Both share paths use this one listener, so results from either path go to the current
     * shareCallbackFunc.
     */
    private MShareListener mShareListener = new MShareListener() {

        @Override
        public void onResult(BeanMResp resp) {
            final int result = resp.resCode;
            // The result code is turned into a string and sent to JS on the GL thread, so the
            // SDK's callback thread never calls into the script side directly.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    NativeHelper.callback2JS(shareCallbackFunc, "" + result);
                }
            });
        }
    };
    
    private void shareImage(final String params) {
    	Cocos2dxHelper.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					JSONObject info = new JSONObject(params);
					String path = "";
					if (info.has("imagePath")) {
						path = info.getString("imagePath");
					}
					// With imagePath missing or empty, nothing is shared and the JS callback never
					// fires.
					if (!TextUtils.isEmpty(path)) {
						MImageData image = null;
						File file = new File(path);
						// An existing local file is passed as a File; any other string goes to
						// MImageData unchanged.
						if (file != null && file.exists()) {
							image = new MImageData(Cocos2dxActivity.getContext(), file);
						} else {
							image = new MImageData(Cocos2dxActivity.getContext(), path);
						}
						new ShareAction(mActivity).withMedia(image).setCallBack(mShareListener).share();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
    }
    
    private void shareGame(final String params) {
    	Cocos2dxHelper.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					JSONObject info = new JSONObject(params);
					String appIcon = "";
					String appName = "";
					String title = "";
					String content = "";
					String returnContent = "";
					String extra = "";
					String downloadPath = "";
					if (info.has("appIcon")) {
						appIcon = info.getString("appIcon");
					}
					if (info.has("appName")) {
						appName = info.getString("appName");
					}
					if (info.has("title")) {
						title = info.getString("title");
					}
					if (info.has("content")) {
						content = info.getString("content");
					}
					if (info.has("returnContent")) {
						returnContent = info.getString("returnContent");
					}
					if (info.has("extra")) {
						extra = info.getString("extra");
					}
					if (info.has("downloadPath")) {
						downloadPath = info.getString("downloadPath");
					}
					// title is always set; doShareByParams sends requests here only when title is
					// non-empty.
					MWebData web = new MWebData();
					web.title = title;
					if (!TextUtils.isEmpty(content)) {
						web.content = content;
					}
					if (!TextUtils.isEmpty(appIcon)) {
						web.thumbData = new MImageData(Cocos2dxActivity.getContext(), appIcon);
					}
					// Link type by case: returnContent with downloadPath gives HTML5AndAPP plus a
					// link, returnContent alone gives APP, downloadPath alone gives HTML5, and
					// with neither the type keeps MWebData's default.
					if (!TextUtils.isEmpty(returnContent)) {
						web.androidJumpParam = returnContent; 
						web.iOSJumpParam = returnContent;
						if (!TextUtils.isEmpty(downloadPath)) {
							web.webLink = downloadPath;
							web.webType = MWebData.WebType.HTML5AndAPP;
						} else {
							web.webType = MWebData.WebType.APP;
						}
					} else {
						if (!TextUtils.isEmpty(downloadPath)) {
							web.webLink = downloadPath;
							web.webType = MWebData.WebType.HTML5;
						}
					}
					new ShareAction(mActivity).withMedia(web).setCallBack(mShareListener).share();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
    }
    
    
	public static void doShareByParams(final String params, final String callback) {
		Cocos2dxHelper.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Saved before parsing, so a malformed request still replaces the callback
					// name even though nothing is shared.
					shareCallbackFunc = callback;
					JSONObject info = new JSONObject(params);
					String title = "";
					if (info.has("title")) {
						title = info.getString("title");
					}
					// For example {"title":"Hi"} goes to shareGame and {"imagePath":"/a.png"} goes
					// to shareImage; a title of "" counts as missing.
					if (!TextUtils.isEmpty(title)) {
						getInstance().shareGame(params);
					} else {
						getInstance().shareImage(params);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
}
