/*
 * Runs the whole app from its launcher intent while AppServer serves on port 8765, started with
 * three names. Each screen is built and its main looper is idled in 100 ms steps. One screenshot
 * is taken per screen, any permission request is granted, and the loop follows the next screen it
 * starts, for at most four screens. Each screen waits at most 300 steps. The server is stopped in
 * finally even when a screen throws.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/**
 * The start command, not a test (README: `mvn -q test -Dtest=StartApp`): starts the app from the
 * manifest's launcher activity (MyApplication first), lets its loopers run, follows each screen it
 * opens, grants the permissions when the permission screen asks, and saves a PNG of each screen
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Counts saved screenshots across screens, so file names number them in visiting order.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        HttpServer server = AppServer.start(8765, "Classic", "Office", "Party");
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Ends after four screens, or sooner when a screen starts nothing.
            for (int screen = 0; screen < 4 && intent != null; screen++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Cleared so the wait loop runs until this screen starts another.
                intent = null;
                // At most 300 steps of 100 ms looper time each. The 20 ms real sleep gives
                // background threads time to post their work.
                for (int wait = 0; wait < 300 && intent == null; wait++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    // Step 5 comes after 600 ms of looper time and happens once per screen: the
                    // screenshot and the permission grant are not repeated.
                    if (wait == 5) {
                        save(activity);
                        if (shadowOf(activity).getLastRequestedPermission() != null) {
                            // The user allows the permissions the screen asks for.
                            String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
                            shadowOf(app).grantPermissions(asked);
                            // A new int array is all zeros, and zero is
                            // PackageManager.PERMISSION_GRANTED, so every permission asked for is
                            // reported granted.
                            activity.onRequestPermissionsResult(
                                    shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
                        }
                    }
                    intent = shadowOf(activity).getNextStartedActivity();
                    if (intent != null && intent.getComponent() == null) {
                        intent = null; // the system's permission dialog, answered above
                    }
                }
            }
        } finally {
            // Zero means stop at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The name is the running count plus the screen's class name, for example "1-<class
        // name>.png".
        File file = new File("target/screens", ++shots + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
