/*
 * Robolectric tests for EraseActivity and for Re_EraseActivity, which edits the editor's picture
 * in place. openEraser() sets up what the crop screen leaves behind: the picture saved as the temp
 * original and as the static source. It then opens the crop screen and the eraser and polls until
 * the eraser has its cached bitmap. stroke() takes points in bitmap coordinates and maps them
 * through the view's image matrix, so the tests can name pixels directly. Static state in
 * TempImageStore, Home_Page and Jacket_Editor is shared with the activities and reset or set by
 * each test.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.*;
import ixlarel.menjacket.photoeditor.photosuit.effect.utils.DrawingView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TempImageStore;

/** The eraser (EraseActivity) and the editor's Re_EraseActivity. */
@RunWith(RobolectricTestRunner.class)
public class EraseTest {
    /**
     * Both colours are opaque, so the exact-equality pixel checks survive the PNG round trip.
     */
    static final int BLUE = 0xFF2040C0, RED = 0xFFC02020;
    Context app = RuntimeEnvironment.getApplication();
    Crop_squre_first crop;

    @Before
    public void reset() {
        // Removing the cut-out and its mask means any file a test reads was written by its own
        // eraser.
        for (String n : new String[]{"temp_croped_bitmap.png", "temp_croped_mask_bitmap.png"}) {
            TempImageStore.deleteBitmap(app, n);
        }
        // With the flag starting true, the first test can show that the cut-out clears it and the
        // empty-open test can show that it stays set.
        TempImageStore.cacheInvalid = true;
        // With editMode 0, Done starts Jacket_Editor; one test switches to 1 to cover the in-place
        // path.
        Home_Page.editMode = 0;
        Home_Page.resultBitmap = null;
    }

    /** A 64x32 blue picture with a red block at x 40..55, y 8..23 (x16 on the eraser: 1024x512). */
    static Bitmap picture(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(BLUE);
        // The clip limits the second fill to x 40 to 55 and y 8 to 23, because the right and
        // bottom edges are exclusive.
        c.clipRect(40, 8, 56, 24);
        c.drawColor(RED);
        return b;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each time
        // so results posted from background work get applied.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition never came true, the test fails here instead of going on with missing
        // state.
        assertTrue(done.getAsBoolean());
    }

    /** As the crop screen leaves it (TaskRunnable 13, DelayedAction 0), then the cut-out. */
    EraseActivity openEraser() throws Exception {
        Bitmap source = picture(64, 32);
        // The file name and the static source both match the state the crop screen hands over.
        TempImageStore.saveBitmap(app, source, "temp_original_bitmap.png");
        EraseActivity.sourceBitmap = source;
        Uri uri = Uri.fromFile(new File(app.getCacheDir(), "temp_original_bitmap.png"));
        crop = Robolectric.buildActivity(Crop_squre_first.class,
                new Intent(app, Crop_squre_first.class).putExtra("uri", uri)).setup().get();
        EraseActivity erase = Robolectric.buildActivity(EraseActivity.class,
                new Intent(crop, EraseActivity.class)).setup().get();
        // Advancing the clock by 1 s runs the main-thread work the eraser scheduled; the
        // background result is then polled for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> erase.cachedBitmap != null);
        return erase;
    }

    static void stroke(DrawingView v, int x0, int x1, int y) {
        // The three points are the start, the midpoint and the end of a horizontal stroke along
        // row y, in bitmap coordinates.
        float[] p = {x0, y, (x0 + x1) / 2f, y, x1, y};
        // Touches arrive in view coordinates, so the points go through the image matrix that draws
        // the bitmap into the view.
        v.getImageMatrix().mapPoints(p);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Event time i keeps the down, move and up in order; the final 0 is the meta state.
            v.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], p[2 * i], p[2 * i + 1], 0));
        }
    }

    @Test
    public void cutOutFillsTheEraserAndDoneOpensTheEditor() throws Exception {
        EraseActivity erase = openEraser();
        Bitmap cut = TempImageStore.loadBitmap(app, "temp_croped_bitmap.png");
        Bitmap mask = TempImageStore.loadBitmap(app, "temp_croped_mask_bitmap.png");
        // The cut-out keeps the 64-pixel width and the picture's own colours, and the mask is
        // opaque at its corner.
        assertEquals(64, cut.getWidth());
        assertEquals(RED, cut.getPixel(45, 10));
        assertEquals(BLUE, cut.getPixel(10, 30));
        assertEquals(255, Color.alpha(mask.getPixel(0, 0)));
        assertFalse(TempImageStore.cacheInvalid);
        assertEquals(View.GONE, erase.progressBar.getVisibility());
        Bitmap shown = erase.drawingView.bitmap;
        // The eraser shows the picture scaled by 16, so 64 becomes 1024 and the red block covers x
        // 640 to 895 and y 128 to 383; (700, 256) is inside it and (200, 256) is in the blue.
        assertEquals(1024, shown.getWidth());
        assertEquals(RED, shown.getPixel(700, 256));
        assertEquals(BLUE, shown.getPixel(200, 256));

        erase.findViewById(R.id.Done).performClick();
        // Done hands the editor this very bitmap instance, not a copy.
        assertSame(erase.drawingView.getFinalBitmap(), Home_Page.resultBitmap);
        assertEquals(Jacket_Editor.class.getName(),
                shadowOf(erase).getNextStartedActivity().getComponent().getClassName());
        // Done closes both the eraser and the crop screen that opened it.
        assertTrue(erase.isFinishing() && crop.isFinishing());
    }

    @Test
    public void withNoOriginalTheEraserOpensEmpty() throws Exception {
        // The source bitmap is set, but no original file exists.
        TempImageStore.deleteBitmap(app, "temp_original_bitmap.png");
        EraseActivity.sourceBitmap = picture(64, 32);
        EraseActivity erase = Robolectric.buildActivity(EraseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting until the view's original is the cached bitmap makes sure the load has reached
        // the view before its pixels are read.
        waitFor(() -> erase.cachedBitmap != null && erase.drawingView.originalBitmap == erase.cachedBitmap);
        assertEquals(1024, erase.drawingView.bitmap.getWidth());
        // The view still gets the 1024-wide bitmap, but where the red block would be it is fully
        // transparent, and the flag is left set.
        assertEquals(0, erase.drawingView.bitmap.getPixel(700, 256));
        assertTrue(TempImageStore.cacheInvalid);
    }

    @Test
    public void eraseRedrawWandUndoRedo() throws Exception {
        EraseActivity erase = openEraser();
        DrawingView v = erase.drawingView;
        // After imageButton10, the stroke along row 256 clears alpha there while row 200 keeps its
        // blue; after imageButton12, the same stroke brings the blue back.
        erase.findViewById(R.id.imageButton10).performClick();
        stroke(v, 100, 300, 256);
        assertEquals(0, Color.alpha(v.bitmap.getPixel(200, 256)));
        assertEquals(BLUE, v.bitmap.getPixel(200, 200));
        erase.findViewById(R.id.imageButton12).performClick();
        stroke(v, 100, 300, 256);
        assertEquals(BLUE, v.bitmap.getPixel(200, 256));

        int[] undoRedo = {R.id.Undo, R.id.Undo, R.id.Redo, R.id.Redo};
        // The two strokes are two history steps. The first Undo removes the redraw (transparent
        // again), the second removes the erase (blue), and each Redo replays them in order.
        int[] expected = {0, BLUE, 0, BLUE};
        for (int i = 0; i < 4; i++) {
            erase.findViewById(undoRedo[i]).performClick();
            assertEquals(expected[i], erase.drawingView.bitmap.getPixel(200, 256));
        }

        erase.findViewById(R.id.imageButton11).performClick();
        float[] p = {700, 256};
        v.getImageMatrix().mapPoints(p);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        // The touch at (700, 256) lands in the red block; waitFor keeps idling until currentIndex
        // reads 2, which the test takes as the fill having been recorded.
        waitFor(() -> v.currentIndex == 2);
        // These points are the block's middle and the pixels just inside two of its opposite
        // corners (640 to 895, 128 to 383), so all of them are cleared.
        for (int[] q : new int[][]{{700, 256}, {641, 129}, {894, 382}}) {
            assertEquals(0, v.bitmap.getPixel(q[0], q[1]));
        }
        // These points sit one pixel outside each edge of the block and stay blue, so the fill
        // stopped exactly at the red block.
        for (int[] q : new int[][]{{639, 256}, {896, 256}, {700, 127}, {700, 384}}) {
            assertEquals(BLUE, v.bitmap.getPixel(q[0], q[1]));
        }
        // One Undo takes back the fill alone.
        erase.findViewById(R.id.Undo).performClick();
        assertEquals(RED, v.bitmap.getPixel(700, 256));

        // An editor already open (editMode 1) gets the result in place.
        Home_Page.editMode = 1;
        // With editMode set to 1, Done writes into these statics; clearing currentBitmap first
        // shows that Done filled it in.
        Jacket_Editor.selectPicView = new ImageView(app);
        Jacket_Editor.currentBitmap = null;
        erase.findViewById(R.id.Done).performClick();
        assertTrue(v.bitmap.sameAs(Jacket_Editor.currentBitmap));
        assertSame(v.bitmap, ((BitmapDrawable) Jacket_Editor.selectPicView.getDrawable()).getBitmap());
        // In this mode no activity is started.
        assertNull(shadowOf(erase).getNextStartedActivity());
    }

    @Test
    public void reEraseDoneWritesBackAndBackDiscards() {
        // At 200x100 the red block still spans only x 40 to 55 and y 8 to 23, so rows 50 and 90
        // are blue and the view shows the bitmap without the x16 scale.
        Bitmap photo = picture(200, 100);
        // Pass 0 ends with Done_re and pass 1 with Back_re. The statics are set again each pass
        // because the first pass's Done replaces them.
        for (int back = 0; back < 2; back++) {
            Jacket_Editor.currentBitmap = photo;
            Jacket_Editor.selectPicView = new ImageView(app);
            Re_EraseActivity re = Robolectric.buildActivity(Re_EraseActivity.class).setup().get();
            DrawingView v = re.drawView;
            re.findViewById(R.id.imageButton10).performClick();
            stroke(v, 10, 30, 50);
            assertEquals(0, v.bitmap.getPixel(20, 50));
            re.findViewById(R.id.Undo_re).performClick();
            assertEquals(BLUE, v.bitmap.getPixel(20, 50));
            // Erasing again after the Undo means the final button alone decides whether the change
            // is kept.
            stroke(v, 10, 30, 50);
            re.findViewById(back == 1 ? R.id.Back_re : R.id.Done_re).performClick();
            assertTrue(re.isFinishing());
            Bitmap result = Jacket_Editor.currentBitmap;
            // Done keeps the erased pixel (0) while Back leaves the original blue; row 90 lies
            // outside the stroke either way.
            assertEquals(back == 1 ? BLUE : 0, result.getPixel(20, 50));
            assertEquals(BLUE, result.getPixel(20, 90));
            Object shown = Jacket_Editor.selectPicView.getDrawable();
            // After Back the fresh view has no drawable; after Done it shows the view's own
            // bitmap.
            assertSame(back == 1 ? null : v.bitmap, back == 1 ? shown : ((BitmapDrawable) shown).getBitmap());
        }
    }
}
