/*
 * Drives TrackingIOHelper's JSON entry points and reads what reaches the analytics stub's queue.
 * The tests check how fields map to SDK values, what missing fields become, that malformed input
 * is dropped, and that nothing is sent after the game ends. Each test first builds the game
 * activity so that tracking is set up, then empties the queue.
 */
package com.pridarel.thirdparty.trackingio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.reyun.sdk.TrackingIO;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pridarel.games.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class TrackingIOHelperTest {
    private ActivityController<AppActivity> game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(AppActivity.class).setup();
        // The queue is a static list that outlives each test in the same run, so it is emptied
        // before every test.
        TrackingIO.queue.clear();
    }

    @Test
    public void eventsReachSdk() {
        // Money is given in cents: 1234 reaches the SDK as 12.34 in CNY, as the expected list
        // shows.
        String pay = "{\"orderid\":\"o1\",\"type\":\"alipay\",\"money\":1234}";
        TrackingIOHelper.registerAccount("{\"accountID\":\"a1\"}");
        TrackingIOHelper.loginSuccess("{\"accountID\":\"a1\"}");
        TrackingIOHelper.startPay(pay);
        TrackingIOHelper.paySuccess(pay);
        // Each entry is the event name followed by Arrays.toString of its values, in the order the
        // calls were made.
        assertEquals(Arrays.asList("register [a1]", "login [a1]", "paymentStart [o1, alipay, CNY, 12.34]",
                "payment [o1, alipay, CNY, 12.34]"), TrackingIO.queue);
    }

    @Test
    public void missingFieldsSendDefaultsAndMalformedJsonIsDropped() {
        // With no accountID an empty string is sent, and Arrays.toString shows that as [].
        TrackingIOHelper.registerAccount("{}");
        // With no money field the amount is 0.0.
        TrackingIOHelper.paySuccess("{\"orderid\":\"o2\",\"type\":\"wx\"}");
        // Input that is not JSON queues nothing, so the list holds only two entries.
        TrackingIOHelper.loginSuccess("not json");
        assertEquals(Arrays.asList("register []", "payment [o2, wx, CNY, 0.0]"), TrackingIO.queue);
    }

    @Test
    public void eventAfterGameDestroyedIsDropped() {
        // Takes the game through the end of its lifecycle, after which the event below must not be
        // queued.
        game.pause().stop().destroy();
        TrackingIOHelper.registerAccount("{\"accountID\":\"a1\"}");
        assertTrue(TrackingIO.queue.isEmpty());
    }
}
