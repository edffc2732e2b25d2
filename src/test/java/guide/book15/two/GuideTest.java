/*
 * Runs the app's screens under Robolectric and checks what they do from the outside. The launcher
 * list must start each listed screen, each step screen must fill a one-row list, and A10 and I10
 * must share, rate and exit. Screens are built through open, which also runs tasks posted during
 * creation. Turning off the network through the shadow ConnectivityManager drives the failed-load
 * path.
 */
package guide.book15.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=guide.book15.two";

    /**
     * setup() runs create, start and resume; idling the main looper afterwards runs anything those
     * steps posted, which setup() alone leaves queued.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fails unless the list holds exactly one row and returns that row's text; a list with no
     * adapter fails here with a NullPointerException.
     */
    private static String stepText(Activity activity) {
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        return (String) list.getAdapter().getItem(0);
    }

    @Test
    public void launcherListsEveryScreenAndOpensTheTappedOne() {
        // Resolving the launch intent checks that the manifest names a launcher activity for the
        // package; the activity is then built from that intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("guide.book15.two");
        assertNotNull(launch);
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = main.findViewById(R.id.list_view);
        List<Class<?>> screens = Arrays.asList(A1.class, A2.class, A3.class, A4.class, A5.class, A6.class,
                A7.class, A8.class, A9.class, A10.class, I1.class, I10.class);
        assertEquals(screens.size(), list.getAdapter().getCount());

        Set<String> texts = new HashSet<>();
        for (int row = 0; row < screens.size(); row++) {
            // The view is null and the id equals the row; MainActivity reads only the position, so
            // the null view has no effect.
            list.performItemClick(null, row, row);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(row).getName(), started.getComponent().getClassName());
            Activity screen = open(screens.get(row).asSubclass(Activity.class));
            // A10 and I10 hold the share, rate and exit buttons instead of a step list, so only
            // the presence of butt101 is checked for them.
            if (screen instanceof A10 || screen instanceof I10) {
                assertNotNull(screen.findViewById(R.id.butt101));
            } else {
                texts.add(stepText(screen));
            }
        }
        // Twelve rows minus A10 and I10 leave ten step screens; if two screens showed the same
        // text, the set would keep one copy and the count would fall below ten.
        assertEquals("each step shows its own text", 10, texts.size());
    }

    @Test
    public void a1ShowsItsStepOnCreate() {
        // Only create() runs and the looper is not idled, so A1 must fill its list without waiting
        // for any posted task.
        Activity a1 = Robolectric.buildActivity(A1.class).create().get();
        assertTrue(stepText(a1).startsWith("First take the full backup"));
    }

    @Test
    public void i1ShowsItsStepOnceTheInterstitialHasLoaded() {
        Activity i1 = Robolectric.buildActivity(I1.class).create().get();
        ListView list = i1.findViewById(R.id.list_view);
        // Before the looper runs, I1 has no adapter; its text appears only after the queued load
        // result is delivered.
        assertNull(list.getAdapter());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stepText(i1).startsWith("OGWhtaspp \u090f\u092a\u094d\u092a"));
    }

    @Test
    public void stepsShowTheirTextWhenTheInterstitialFailsToLoadOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the interstitial's posted load calls onAdFailedToLoad with code
        // 2 instead of onAdLoaded, so each step must still set its adapter on that path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<? extends Activity> step : Arrays.asList(A2.class, A3.class, A4.class, A5.class, A6.class,
                A7.class, A8.class, A9.class, I1.class)) {
            assertNotNull(step.getSimpleName(), open(step).<ListView>findViewById(R.id.list_view).getAdapter());
        }
    }

    @Test
    public void shareSendsTheScreensTextWithTheAppImage() {
        Activity[] screens = { open(A10.class), open(I10.class) };
        String[] texts = { "Know how to use two wtsapp in one app.", "\u091c\u093e\u0928\u0940\u092f\u0947" };
        for (int i = 0; i < screens.length; i++) {
            screens[i].findViewById(R.id.butt101).performClick();
            Intent chooser = shadowOf(screens[i]).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/jpeg", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains(texts[i]) && text.endsWith(STORE_PAGE));
            Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("android.resource://guide.book15.two/drawable/ic_big", image.toString());
            int art = screens[i].getResources().getIdentifier(
                    image.getLastPathSegment(), "drawable", image.getAuthority());
            assertNotEquals(0, art);
            assertEquals(512, BitmapFactory.decodeResource(screens[i].getResources(), art).getWidth());
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        for (Activity screen : new Activity[] { open(A10.class), open(I10.class) }) {
            screen.findViewById(R.id.butt102).performClick();
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(STORE_PAGE, view.getDataString());
        }
    }

    @Test
    public void exitFinishesAndEndsTheProcessWithStatusZero() {
        for (Activity screen : new Activity[] { open(A10.class), open(I10.class) }) {
            SecurityManager previous = System.getSecurityManager();
            // checkExit turns System.exit into an exception that carries the status. The empty
            // checkPermission lets every other check pass, including the call that restores the
            // previous manager.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }

                @Override
                public void checkPermission(java.security.Permission perm) {
                }
            });
            try {
                screen.findViewById(R.id.butt103).performClick();
                fail("no exit");
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            } finally {
                // Restoring the previous manager in finally means the replacement is removed after
                // each screen's check, whatever the outcome.
                System.setSecurityManager(previous);
            }
            // The exit exception ends the click handler, so isFinishing can only be true if
            // finish() ran before System.exit.
            assertTrue(screen.isFinishing());
        }
    }
}
