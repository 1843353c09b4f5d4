/*
 * Robolectric tests of the background screen. Each test opens Change_Background over a solid grey
 * 60×60 picture left by the editor, then drives it with clicks and touch events. Filter clicks are
 * checked by waiting for the picture's bitmap to change, saving by decoding the written JPEG and
 * sampling its pixels, and dragging by reading the image matrix.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppData;
import unnamed.MediaScanCallback;

/** The editor's composite gets a filter and a background, and Save writes it and opens the preview. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundTest {
    static final int GRAY = Color.rgb(100, 100, 100);

    /** The background screen as the editor's Save opens it, its lists laid out. */
    static Change_Background open() {
        // This must be set before the activity is built, because the background screen takes its
        // picture from this static bitmap, as it does after the editor's Save.
        Jacket_Editor.jacketBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        Jacket_Editor.jacketBitmap.eraseColor(GRAY);
        Change_Background a = Robolectric.buildActivity(Change_Background.class).setup().get();
        // Gives 100 ms of looper time so that work the screen posted runs before the test touches
        // its lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    static void poll(BooleanSupplier done) throws InterruptedException {
        // Runs up to 250 rounds of 20 ms, about 5 seconds. Sleeping gives any background thread
        // time, and idling runs what reaches the main looper. The final assert fails the test on
        // timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean near(int expected, int actual) {
        // A tolerance below 4 per colour channel absorbs JPEG rounding, and alpha is not compared.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 4 && Math.abs(Color.green(expected) - Color.green(actual)) < 4
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 4;
    }

    /** Taps the filter thumbnail at position; returns the picture's pixel once FilterImageTask has shown it. */
    static int filter(Change_Background a, int position) throws InterruptedException {
        Bitmap before = ((BitmapDrawable) a.makable_pic.getDrawable()).getBitmap();
        a.thumbList.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Waits for a new Bitmap object rather than new pixels, so this relies on the filter
        // setting a fresh bitmap.
        poll(() -> ((BitmapDrawable) a.makable_pic.getDrawable()).getBitmap() != before);
        assertFalse(a.progressDialog.isShowing());
        return ((BitmapDrawable) a.makable_pic.getDrawable()).getBitmap().getPixel(30, 30);
    }

    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point, which the list's gesture detector reads
        // as a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void filterAndBackgroundAreSavedAsJpegAndThePreviewOpens() throws Exception {
        Change_Background a = open();
        a.filter_btn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, Change_Background.recview_background.getVisibility());
        assertEquals(6, a.thumbList.getAdapter().getItemCount());
        // Warm's RGB curve maps 100 to 58; the original leaves the pixels as they are.
        assertEquals(GRAY, filter(a, 0));
        assertEquals(Color.rgb(58, 58, 58), filter(a, 1));

        a.bg_btn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View third = Change_Background.recview_background.getChildAt(2);
        tap(Change_Background.recview_background, third.getX() + 10, third.getY() + 10);
        // The expected background colour, sampled at (190,190) from the third background drawable
        // itself.
        int bgColor = BitmapFactory.decodeResource(a.getResources(), AppData.backgrounds.get(2)).getPixel(190, 190);

        a.compButt.performClick();
        // Save leaves the saving dialog up after a successful write.
        assertTrue(a.diaSave.isShowing());
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The scanner shadow records each path handed to it, and the first is the saved file.
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                a.getString(R.string.app_name)), new File(path).getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(a.savelayout.getWidth(), saved.getWidth());
        // (30,30) falls on the filtered picture, and the point 20 pixels in from the bottom right
        // falls on the background.
        assertTrue(near(Color.rgb(58, 58, 58), saved.getPixel(30, 30)));
        assertTrue(near(bgColor, saved.getPixel(saved.getWidth() - 20, saved.getHeight() - 20)));

        // The scanner reports the scanned file the way the platform does (Robolectric's never calls back).
        new MediaScanCallback(0, a).onScanCompleted(path, null);
        // The completed scan closes the dialog and opens Maked_Preview.
        assertFalse(a.diaSave.isShowing());
        assertEquals(Maked_Preview.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterWithNoPictureSaysSoAndClosesTheDialog() throws Exception {
        Change_Background a = open();
        a.filter_btn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View thumb = a.thumbList.findViewHolderForAdapterPosition(1).itemView;
        // Clearing the picture after taking the thumbnail's view leaves the filter task no picture
        // to work on.
        a.makable_pic = null;
        thumb.performClick();
        // The dialog closing marks the end of the task, after which the toast is checked.
        poll(() -> !a.progressDialog.isShowing());
        assertTrue(ShadowToast.showedToast("select image first"));
    }

    @Test
    public void oneFingerDragsThePicture() {
        Change_Background a = open();
        long t = SystemClock.uptimeMillis();
        a.makable_pic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.makable_pic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 50, 0));
        float[] v = new float[9];
        a.makable_pic.getImageMatrix().getValues(v);
        // Indices 2 and 5 of the Matrix values are the x and y translation: 40−10 and 50−10, from
        // an untranslated start.
        assertEquals(30f, v[2], 0.01f);
        assertEquals(40f, v[5], 0.01f);
    }
}
