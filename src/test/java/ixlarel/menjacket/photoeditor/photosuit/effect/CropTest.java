/*
 * Robolectric tests drive the crop screen from picked file to stored result. Each test writes a
 * picture to the cache directory and starts Crop_squre_first with that file's uri, then waits for
 * both the crop view's executor and the main looper. Pressing a frame button and then Done crops
 * the image; the test reads the crop back from TempImageStore and compares it with
 * EraseActivity.sourceBitmap. The static flag, the stored original and the eraser's source bitmap
 * are shared with the activities, so reset() clears them before every test.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.TempImageStore;

/** The crop screen loads the picked image, frames, turns and crops it, then opens the eraser. */
@RunWith(RobolectricTestRunner.class)
public class CropTest {
    /**
     * Pictures are written here so that Uri.fromFile names a real file the activity can open.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();
    private Crop_squre_first crop;

    @Before
    public void reset() {
        // Starting with the flag false lets the end of the first test prove that a crop set it,
        // and deleting the stored original means a crop that stores nothing reads back as null.
        TempImageStore.cacheInvalid = false;
        TempImageStore.deleteBitmap(RuntimeEnvironment.getApplication(), "temp_original_bitmap.png");
        EraseActivity.sourceBitmap = null;
    }

    /** Opens the crop screen as Select_Suit_All does and lets its load finish. */
    private void open(File picture) throws Exception {
        // The picture travels under the "uri" extra, and setup() takes the activity through
        // create, start and resume before the load is awaited.
        crop = Robolectric.buildActivity(Crop_squre_first.class, new Intent(RuntimeEnvironment.getApplication(),
                Crop_squre_first.class).putExtra("uri", Uri.fromFile(picture))).setup().get();
        settle();
    }

    /** Waits for the crop view's background work, then runs what it posted. */
    private void settle() throws Exception {
        // Blocking on the Future of an empty task returns only once the executor has reached it,
        // after the load or crop queued ahead of it; idle() then runs the main-thread work those
        // tasks posted, without moving the clock.
        crop.cropImageView.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button, then Done; returns the stored temp original. */
    private Bitmap cropWith(int button) throws Exception {
        // The frame button only picks the mode; Done starts the crop, so settle() must follow
        // before the stored file is read.
        crop.findViewById(button).performClick();
        crop.findViewById(R.id.Done).performClick();
        settle();
        // Returns null when the crop stored nothing, which the error test relies on.
        return TempImageStore.loadBitmap(crop, "temp_original_bitmap.png");
    }

    @Test
    public void eachModeCropsItsFrameAndDoneOpensTheEraser() throws Exception {
        // 1200x800: left half blue, right half red.
        Bitmap photo = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        // Red covers the whole picture first, then the rectangle paints columns 0 to 599 blue, so
        // the seam sits at x 600.
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        canvas.drawRect(0, 0, 600, 800, blue);
        File file = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so exact colours can be asserted after the round trip.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(file);

        int[] buttons = {R.id.buttonFree, R.id.buttonFitImage, R.id.button1_1, R.id.button3_4, R.id.button4_3,
                R.id.button9_16, R.id.button16_9, R.id.buttonCustom, R.id.buttonCircle, R.id.buttonShowCircleButCropAsSquare};
        // Each ratio pairs with the button at the same index: Free and Fit keep the picture's
        // 1200/800 = 1.5, both circle modes give a square, and the 0.02 tolerance absorbs
        // whole-pixel rounding.
        float[] ratios = {1.5f, 1.5f, 1f, .75f, 4 / 3f, 9 / 16f, 16 / 9f, 1.4f, 1f, 1f};
        for (int i = 0; i < buttons.length; i++) {
            Bitmap out = cropWith(buttons[i]);
            assertEquals(ratios[i], out.getWidth() / (float) out.getHeight(), 0.02f);
            // Each Done also hands the eraser a source bitmap as wide as the stored crop.
            assertEquals(out.getWidth(), EraseActivity.sourceBitmap.getWidth());
        }
        // The circle leaves its corners clear; circle-as-square keeps them.
        assertEquals(0, Color.alpha(cropWith(R.id.buttonCircle).getPixel(2, 2)));
        // Pixel (2, 2) lies outside the inscribed circle, so its alpha separates the two circle
        // modes.
        assertEquals(255, Color.alpha(cropWith(R.id.buttonShowCircleButCropAsSquare).getPixel(2, 2)));
        assertTrue(TempImageStore.cacheInvalid);

        // The eraser opens 1 s after Done, not before.
        shadowOf(crop).clearNextStartedActivities();
        // The clock moves only through idleFor. Any start already pending from the earlier Dones
        // is due at the same moment, so this check depends only on the 1 s delay.
        cropWith(R.id.buttonFitImage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(crop).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(EraseActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        // By the time the eraser is started, the waiting dialog has been dismissed.
        assertFalse(crop.waitingDialog.isShowing());

        // Fit image is the whole picture at its own size; 1:1 its middle square.
        Bitmap out = cropWith(R.id.buttonFitImage);
        // Fit keeps all 1200 columns unscaled, so the seam remains at x 600.
        assertEquals(1200, out.getWidth());
        assertEquals(Color.BLUE, out.getPixel(10, 400));
        assertEquals(Color.RED, out.getPixel(1190, 400));
        out = cropWith(R.id.button1_1);
        // A 1:1 frame on 1200x800 is 800x800 and centred, spanning x 200 to 999; the seam at 600
        // falls at 400 in the crop, so x 390 is blue and x 410 is red.
        assertEquals(800, out.getWidth());
        assertEquals(Color.BLUE, out.getPixel(390, 400));
        assertEquals(Color.RED, out.getPixel(410, 400));

        // Turned right the blue half is on top; turned left twice from there, at the bottom.
        crop.findViewById(R.id.buttonFitImage).performClick();
        // Fit is chosen first so the frame covers the whole picture. A right turn swaps the size
        // to 800x1200 and brings the left, blue half to the top.
        out = cropWith(R.id.buttonRotateRight);
        assertEquals(800, out.getWidth());
        assertEquals(1200, out.getHeight());
        assertEquals(Color.BLUE, out.getPixel(400, 10));
        crop.findViewById(R.id.buttonRotateLeft).performClick();
        // The turns persist between Dones: one left turn without Done and another with it undo the
        // right turn and go one further, leaving the blue half at the bottom.
        out = cropWith(R.id.buttonRotateLeft);
        assertEquals(Color.RED, out.getPixel(400, 10));
        assertEquals(Color.BLUE, out.getPixel(400, 1190));

        crop.findViewById(R.id.back).performClick();
        // Back closes the screen.
        assertTrue(crop.isFinishing());
    }

    @Test
    public void unreadableImageTakesTheErrorPath() throws Exception {
        // The file exists but holds text, so decoding fails rather than opening.
        File notAPicture = new File(dir, "bad.png");
        try (FileOutputStream out = new FileOutputStream(notAPicture)) {
            out.write("not an image".getBytes());
        }
        // A missing file and an undecodable one must both end the same way: the error toast and an
        // empty crop view.
        for (File file : new File[] {new File(dir, "missing.png"), notAPicture}) {
            open(file);
            assertEquals("Could not load the image", ShadowToast.getTextOfLatestToast());
            assertNull(crop.cropImageView.getDrawable());
        }
        // Done with nothing loaded reports the failed crop and stays.
        assertNull(cropWith(R.id.buttonFree));
        assertEquals("Could not crop the image", ShadowToast.getTextOfLatestToast());
        assertFalse(crop.waitingDialog.isShowing());
        // Two seconds is past the 1 s delay seen in the other test, so a pending start to the
        // eraser would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(crop).getNextStartedActivity());
    }
}
