// Stand-in for the share SDK's share request (the share app can't be had here): share() checks the
// request, logs it and answers the listener, 0 for a share it sent.
package com.mostone.open.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.mostone.open.sdk.listener.MShareListener;
import com.mostone.open.sdk.media.MImageData;
import com.mostone.open.sdk.media.MWebData;
import com.mostone.open.sdk.model.BeanMResp;

public class ShareAction {
    public static final int NOT_INITIALIZED = 1001;
    public static final int INVALID_MEDIA = 1002;

    private MImageData image;
    private MWebData web;
    private MShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(MImageData image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(MWebData web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallBack(MShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        BeanMResp resp = new BeanMResp();
        resp.resCode = check();
        Log.i("ShareAction", (resp.resCode == 0 ? "sent " : "refused " + resp.resCode + ": ") + (web != null ? web : image));
        if (listener != null) {
            listener.onResult(resp);
        }
    }

    private int check() {
        if (MConfigure.appKey == null) {
            return NOT_INITIALIZED;
        }
        if (web != null) {
            return TextUtils.isEmpty(web.title) || web.webType == null ? INVALID_MEDIA : 0;
        }
        if (image != null && (image.file != null ? image.file.exists() : !TextUtils.isEmpty(image.path))) {
            return 0;
        }
        return INVALID_MEDIA;
    }
}
