/*
 * Runs the whole start sequence without asserts. It builds the splash and prints its first content
 * view, then waits for the splash to finish. Next it builds whichever activity the splash's
 * started intent names, passing it that intent. Last it prints that activity's view and whether it
 * is landscape.
 */
package pridarel.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: starts the app as Android would and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("SplashActivity shows " + ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        // Unlike AppStartTest this wait has no bound; it ends only when the splash finishes.
        while (!splash.isFinishing()) {
            Thread.sleep(50);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is loaded by the name the intent carries, and asSubclass throws if that class
        // is not an Activity. The intent is passed along so the activity receives it as it would
        // from Android.
        Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // 0 is the value of ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        System.out.println(game + " shows " + ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)
                + ", landscape: " + (game.getRequestedOrientation() == 0));
    }
}
