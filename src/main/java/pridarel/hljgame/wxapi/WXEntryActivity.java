/*
 * Routes WeChat SDK responses: the YSDK parent handles each one first, then send-message responses
 * pass their error code on to the share helper.
 */
package pridarel.hljgame.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;
import com.pridarel.thirdparty.weixin.WXShareHelper;

public class WXEntryActivity extends YSDKWXEntryActivity {
    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);

        // Other response types are handled only by the parent.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WXShareHelper.onShareRespHandler(resp.errCode);
        }
    }
}
