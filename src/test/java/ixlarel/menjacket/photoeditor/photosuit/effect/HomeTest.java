/*
 * Robolectric tests for Home_Page: its buttons, its exit dialog, the Exit_App screen, and its
 * requests to the app server. home() clears the shadow's active network to go offline or leaves it
 * alone to stay online, and clicked() presses a view and returns the next activity it started. The
 * server tests start AppServer on port 8765, or leave that port unused, and poll with
 * LaunchTest.await, which interleaves looper time and real time while the request runs off the
 * main thread. AppData.dataList is static, so it is emptied before each test.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static android.os.Looper.getMainLooper;
import static ixlarel.menjacket.photoeditor.photosuit.effect.LaunchTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Exit_App;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Saved_PhotoSuit;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Select_Suit_All;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import unnamed.AppData;

/** The home screen's buttons, its exit dialog and Exit_App, and its requests to the app server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void reset() {
        AppData.dataList.clear();
    }

    private static Home_Page home(boolean online) {
        // Only the offline case changes the network; online keeps Robolectric's default active
        // network.
        if (!online) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                    .setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(Home_Page.class).setup().get();
    }

    private static Intent clicked(Home_Page home, int id) {
        home.findViewById(id).performClick();
        // Returns null if the click started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void offlineHomeTellsSoAndEachButtonOpensItsPage() {
        Home_Page home = home(false);
        // Offline, the screen shows a toast and never leaves the waiting dialog up.
        assertEquals("Connect To InterNet", ShadowToast.getTextOfLatestToast());
        assertFalse(home.waitingDialog.isShowing());
        assertEquals(Select_Suit_All.class.getName(), clicked(home, R.id.btn_start).getComponent().getClassName());
        assertEquals(Saved_PhotoSuit.class.getName(), clicked(home, R.id.btn_saved).getComponent().getClassName());
        Intent rate = clicked(home, R.id.rate_us);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating intent points at the store page for this app's own package name.
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), rate.getData());
        Intent policy = clicked(home, R.id.policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(home.getString(R.string.privacy_policy_url)), policy.getData());
    }

    @Test
    public void backAsksBeforeLeavingAndExitAppClosesOrReturns() {
        Home_Page home = home(false);
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.exit).performClick(); // no: stays
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onBackPressed();
        home.exitDialog.findViewById(R.id.yes).performClick();
        assertFalse(home.exitDialog.isShowing());
        // Yes closes the dialog and starts Exit_App, so its intent is used for the next screen.
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(Exit_App.class.getName(), exit.getComponent().getClassName());
        for (int button : new int[] {R.id.btn_exit_no, R.id.btn_exit_yes}) {
            // Each button gets a fresh Exit_App built from the same intent, because either one
            // finishes the screen.
            Exit_App screen = Robolectric.buildActivity(Exit_App.class, exit).setup().get();
            screen.findViewById(button).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void serverAnswerFillsTheListAndStoresTheRegistrationCount() throws Exception {
        // The test expects the two names the server is started with to become the list; the
        // finally block stops it so the port is free again.
        HttpServer server = AppServer.start(8765, "Classic", "Office");
        try {
            // A stale entry shows that the answer replaces the list rather than adding to it.
            AppData.dataList.add("from an earlier visit");
            Home_Page home = home(true);
            // The test polls in 100 ms looper steps until the dialog is gone and the preferences
            // hold a value keyed by appName.
            await(Duration.ofMillis(100), () -> !home.waitingDialog.isShowing() && home.prefs.contains(home.appName));
            assertEquals(Arrays.asList("Classic", "Office"), AppData.dataList);
            // The registration count is stored under the app name, starting at 1.
            assertEquals(1, home.prefs.getInt(home.appName, 0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableServerIsQuietAndTriedThreeTimes() throws Exception {
        // Online, but nothing listens on the server's port, so every request fails.
        Home_Page home = home(true);
        await(Duration.ofMillis(100), () -> home.retryCount == 3);
        // About another second of looper time, with real sleeps, passes so that a fourth attempt,
        // had one been scheduled, would show in the count.
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, home.retryCount);
        assertFalse(home.waitingDialog.isShowing());
        assertTrue(AppData.dataList.isEmpty());
        assertFalse(home.prefs.contains(home.appName));
        // Failures stay quiet: no toast, no list, no stored count, and the screen stays open.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
