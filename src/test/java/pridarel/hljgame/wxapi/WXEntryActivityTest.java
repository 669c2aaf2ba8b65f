/*
 * Checks that WXEntryActivity passes only share responses' error codes to WXShareHelper's
 * callback. Every response, the sign-in one included, must still reach the sign-in SDK's entry
 * activity, whose stub logs each one under its own tag.
 */
package pridarel.hljgame.wxapi;

import static org.junit.Assert.assertEquals;

import com.pridarel.thirdparty.weixin.WXShareHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pridarel.games.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void onlyShareResultsReachCallback() {
        // The game activity must exist first, because the share helper posts its callback through
        // the activity that Cocos2dxActivity.getContext() returns.
        Robolectric.buildActivity(AppActivity.class).setup();
        WXShareHelper.shareCallbackFunc = "wxcb";
        // Built with create() alone, which is enough for onResp to be called directly.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // A new response has errCode 0, so this gives wxcb("0");.
        entry.onResp(new SendMessageToWX.Resp());
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        // The user-cancel code arrives as "-2", as the expected list shows.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        // A sign-in response must not reach the share callback.
        entry.onResp(new SendAuth.Resp());
        // runOnUiThread runs at once when called on the main thread, as Robolectric's tests are,
        // so the lines are already logged here.
        assertEquals(Arrays.asList("wxcb(\"0\");", "wxcb(\"-2\");"), ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")
                .stream().map(item -> item.msg).collect(Collectors.toList()));
        // Three entries show that all three responses, share and sign-in alike, reached the
        // sign-in SDK's handler.
        assertEquals(3, ShadowLog.getLogsForTag("YSDKWXEntryActivity").size());
    }
}
