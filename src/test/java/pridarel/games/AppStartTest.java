/*
 * Tests app start-up: how the splash looks and how it hands off to AppActivity, a relaunch while
 * the game runs, the splash's immersive flags, and the game's orientation and SDK set-up. Static
 * state outlives each test, so the splash's record of the first launch is cleared before each one.
 */
package pridarel.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.pridarel.thirdparty.trackingio.TrackingIOHelper;
import com.pridarel.thirdparty.youqushare.YouQuShareHelper;
import com.reyun.sdk.TrackingIO;
import com.yunva.im.sdk.lib.YvLoginInit;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pridarel.hljgame.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The first splash of an earlier test would make every new one a relaunch. */
    @Before
    public void forgetEarlierSplash() throws Exception {
        // getDeclaredField reaches the private field, and setAccessible lets the test write to it.
        Field first = SplashActivity.class.getDeclaredField("mActivity");
        first.setAccessible(true);
        // The first null is the instance, which a static field ignores, and the second clears the
        // value.
        first.set(null, null);
    }

    @Test
    public void launchShowsSplashThenOpensGame() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // Reads the background of the first child of the content frame; the cast expects a plain
        // colour.
        assertEquals(0xFF1E4D8C, ((ColorDrawable) content.getBackground()).getColor());
        assertFalse(splash.isFinishing());
        // Takes the splash through pause, stop, restart and resume before waiting for it to
        // finish.
        controller.pause().stop().start().resume();
        // Polls up to 100 times at 50 ms each, about 5 seconds, because the splash finishes some
        // time after the resume and not during it.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        // An extra wait before reading the started intent, so that a start arriving late would
        // also be seen.
        Thread.sleep(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so this second null proves
        // exactly one activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void relaunchWhileGameRunsOnlyFinishes() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // This first splash records itself as the first launch.
        Robolectric.buildActivity(SplashActivity.class).create();
        // The second splash, created while the game exists, must finish without starting anything.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void splashHidesVirtualButtons() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The flags are compared with equals, so one extra or one missing flag fails the test.
        int immersive = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        assertEquals(immersive, splash.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void gameStartsLandscapeWithSdks() {
        // Emptied because the static queue keeps events from earlier tests.
        TrackingIO.queue.clear();
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        // The voice SDK stub keeps the app id it was given, which must match the string resource.
        assertEquals(game.getString(R.string.yv_appid), YvLoginInit.appId);
        assertSame(game, YouQuShareHelper.getActivity());
        // The stub drops events that come without a key, so one queued event proves the game's
        // start-up set up tracking.
        TrackingIOHelper.registerAccount("{\"accountID\":\"a1\"}");
        assertEquals(1, TrackingIO.queue.size());
    }
}
