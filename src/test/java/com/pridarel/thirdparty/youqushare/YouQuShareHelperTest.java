/*
 * Tests YouQuShareHelper.doShareByParams by reading, through ShadowLog, the share stub's and the
 * JavaScript bridge's log lines. The tests check which web type a game share gets, that an
 * existing image file is sent, and that a refused share reports its code to the latest callback
 * name. Each test starts the game activity first, so the helper has an activity and posted
 * callbacks have one to run on.
 */
package com.pridarel.thirdparty.youqushare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pridarel.games.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class YouQuShareHelperTest {

    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Returns the message text of every entry logged under the tag, in the order it was logged.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void gameShareTypeFollowsReturnContentAndDownloadPath() {
        // returnContent and downloadPath together give HTML5AndAPP. returnContent alone gives APP
        // with no link. downloadPath alone gives HTML5 with no jump. returnContent becomes the
        // Android jump parameter.
        YouQuShareHelper.doShareByParams("{\"title\":\"t\",\"returnContent\":\"r\",\"downloadPath\":\"http://d\"}", "cb");
        YouQuShareHelper.doShareByParams("{\"title\":\"t\",\"returnContent\":\"r\"}", "cb");
        YouQuShareHelper.doShareByParams("{\"title\":\"t\",\"downloadPath\":\"http://d\"}", "cb");
        assertEquals(Arrays.asList("sent web HTML5AndAPP 't' link http://d jump r", "sent web APP 't' link null jump r",
                "sent web HTML5 't' link http://d jump null"), log("ShareAction"));
        // Each share the stub sent answers 0, and that reaches the script as cb("0");.
        assertEquals(Arrays.asList("cb(\"0\");", "cb(\"0\");", "cb(\"0\");"), log("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void imageShareSendsExistingFile() throws Exception {
        // The temporary file exists, so the stub accepts it.
        File image = File.createTempFile("shot", ".png");
        YouQuShareHelper.doShareByParams("{\"imagePath\":\"" + image.getPath() + "\"}", "cb");
        // The "file " prefix shows the helper passed a File and not a path string.
        assertEquals(Arrays.asList("sent file " + image), log("ShareAction"));
        assertEquals(Arrays.asList("cb(\"0\");"), log("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void emptyImageSharesNothingAndRefusalReachesLatestCallback() {
        // An empty imagePath makes no share call at all, so neither the stub nor the bridge logs
        // anything.
        YouQuShareHelper.doShareByParams("{\"imagePath\":\"\"}", "first");
        assertTrue(log("ShareAction").isEmpty());
        assertTrue(log("Cocos2dxJavascriptJavaBridge").isEmpty());
        // A title with neither returnContent nor downloadPath leaves the web type unset, which the
        // stub refuses with 1002.
        YouQuShareHelper.doShareByParams("{\"title\":\"t\"}", "latest");
        // The refusal reaches "latest", the name given with this call, and not "first".
        assertEquals(Arrays.asList("latest(\"1002\");"), log("Cocos2dxJavascriptJavaBridge"));
    }
}
