// Stand-in for the sign-in SDK's WeChat entry activity (sign-in is not rebuilt): it logs what it gets.
package com.tencent.ysdk.module.user.impl.wx;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class YSDKWXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
        Log.i("YSDKWXEntryActivity", "onReq " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("YSDKWXEntryActivity", "onResp " + resp.getType() + " " + resp.errCode);
    }
}
