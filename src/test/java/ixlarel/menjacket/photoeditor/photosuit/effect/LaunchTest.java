/*
 * Robolectric tests for the way into the app: the splash screen offline and online, and the
 * permission screen. launch() resolves the package's launch intent, checks that it names
 * Starting_Splash and builds that activity; next() takes the next started activity and returns its
 * class name or null. await() is also used by HomeTest: it advances the main looper by a step and
 * sleeps 20 ms of real time so background threads can progress, until the condition holds. The
 * permission answers go through Activity.dispatchRequestPermissionsResult by reflection, the way
 * the system delivers them.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.PermissionActivity;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Starting_Splash;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The launcher's splash, offline and online, and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper step by step (real time passes for background tasks) until done. */
    static void await(Duration step, BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds; with a 100 ms step that is 30 s of looper time and at least 6 s of
        // real time, while Duration.ZERO only runs what is already due.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(step);
            Thread.sleep(20);
        }
        // The message marks a condition that never came true within the rounds.
        assertTrue("timed out", done.getAsBoolean());
    }

    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This proves the manifest's launcher entry is the splash.
        assertEquals(Starting_Splash.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Starting_Splash.class, intent).setup().get();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offlineSplashWaitsOneSecondThenAsksForPermissions() {
        // No active network means the splash takes its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = launch();
        // After 900 ms nothing has started; the next 100 ms reach the 1 s mark, when the
        // permission screen opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(next(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(PermissionActivity.class.getName(), next(splash));
    }

    @Test
    public void onlineSplashReachesHomeThoughTheConfigHostFails() throws Exception {
        // With the permission granted, the test expects Home_Page rather than the permission
        // screen the offline test reaches without it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // splash_on 1 (a config fetched earlier): the app-open ad answers no fill, which opens
        // the next screen at once; else the next screen opens one second after the fetch.
        for (int splashOn = 1; splashOn >= 0; splashOn--) {
            // The static is set before each launch, so each pass takes its own path.
            MyApplication.splashAdOn = splashOn;
            Activity splash = launch();
            // A zero step suits the immediate start of pass 1; pass 0 needs the clock to move
            // through the one-second wait.
            await(splashOn == 1 ? Duration.ZERO : Duration.ofMillis(100),
                    () -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(Home_Page.class.getName(), next(splash));
        }
    }

    /** The system's answer to the screen's request (null names: the request was interrupted). */
    private static void answer(Activity screen, String[] names, int... results) {
        // The data mirrors the system's result: parallel arrays of names and results. A null
        // intent stands for an interrupted request.
        Intent data = names == null ? null : new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Request code 1 is the code these answers are delivered under.
        ReflectionHelpers.callInstanceMethod(screen, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, 1), ClassParameter.from(Intent.class, data));
    }

    @Test
    public void permissionScreenAsksAgainWhenRefusedAndOpensHomeWhenGranted() {
        Activity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The screen asks on create, and only for READ_MEDIA_IMAGES.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES}, asked);
        // The request shows up as a started intent with the request-permissions action; reading it
        // also clears it from the queue.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        answer(screen, asked, PackageManager.PERMISSION_DENIED);
        answer(screen, null);
        // Neither a refusal nor an interruption opens anything or closes the screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        // The allow button makes a new request.
        screen.findViewById(R.id.permission_allow).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        // The grant is recorded in the shadow before the answer so that a permission check by the
        // screen agrees with it.
        shadowOf(app).grantPermissions(asked);
        answer(screen, asked, PackageManager.PERMISSION_GRANTED);
        assertEquals(Home_Page.class.getName(), next(screen));
        // A grant opens Home_Page and closes the permission screen.
        assertTrue(screen.isFinishing());
    }
}
