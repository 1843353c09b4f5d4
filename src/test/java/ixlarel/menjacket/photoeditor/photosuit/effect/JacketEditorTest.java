/*
 * Robolectric tests for Jacket_Editor, opened the way the eraser's Done opens it: a 100x80 photo
 * in Home_Page.resultBitmap and suit 1 selected. The tests reach the editor's views through its
 * static fields (selectPicView, jacketView, stickerRecycler, currentBitmap, jacketBitmap,
 * editState) and drive them with hand-built touches. assertSuit() polls until the suit image Glide
 * loads shows the expected colour, judged by one body pixel that is also read from the suit's
 * decoded resource. px() renders a view to a bitmap, so colour filters and flips can be checked by
 * pixel.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppData;
import unnamed.EditState;

/** The jacket editor, opened as EraseActivity's Done opens it. */
@RunWith(RobolectricTestRunner.class)
public class JacketEditorTest {
    static final int ORANGE = Color.rgb(200, 100, 50);
    Bitmap photo;
    Jacket_Editor e;
    ImageView pic;

    @Before
    public void open() {
        // The photo: its left 30 columns orange, the rest transparent.
        photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColor(ORANGE);
        // The rectangle covers columns 0 to 29; the rest keeps the transparent fill of a new
        // bitmap.
        new Canvas(photo).drawRect(0, 0, 30, 80, p);
        Home_Page.resultBitmap = photo;
        Home_Page.selectedSuitIndex = 1;
        // Clearing editState lets the sticker test see the state created by its own tap.
        Jacket_Editor.editState = null;
        e = Robolectric.buildActivity(Jacket_Editor.class,
                new Intent(RuntimeEnvironment.getApplication(), Jacket_Editor.class)).setup().get();
        pic = Jacket_Editor.selectPicView;
    }

    @Test
    public void opensWithPhotoAndSuit_arrowsAndGridChangeSuit() throws Exception {
        assertSame(photo, ((BitmapDrawable) pic.getDrawable()).getBitmap());
        assertSuit(1);
        e.nextSuitView.performClick();
        assertSuit(2);
        for (int i = 0; i < 3; i++) e.prevSuitView.performClick();
        assertSuit(4); // 0 wraps round to the last suit
        e.changeSuitLayout.performClick();
        assertEquals(View.VISIBLE, e.gridLayout.getVisibility());
        // Clicking grid position 3 selects suit 3 and hides the grid.
        e.suitGrid.performItemClick(null, 3, 3);
        assertSuit(3);
        assertEquals(View.GONE, e.gridLayout.getVisibility());
        e.changeSuitLayout.performClick();
        e.gridCancelLayout.performClick();
        assertEquals(View.GONE, e.gridLayout.getVisibility());
    }

    @Test
    public void dragMovesAndPinchScalesPhoto_onlyInPhotoMode() {
        // Dragging from (10, 10) to (60, 40) moves the photo's matrix translation by (50, 30).
        drag(pic, 10, 10, 60, 40);
        float[] v = values();
        assertEquals(50f, v[Matrix.MTRANS_X], 0.01);
        assertEquals(30f, v[Matrix.MTRANS_Y], 0.01);
        // Fingers 100 px apart move to 200 px apart about their midpoint (150, 100).
        touch(pic, MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer index (1) goes in the action's index bits, shifted by 8, so this marks the
        // second finger.
        touch(pic, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 100, 200, 100);
        // Each finger moves 50 px outward, so their distance doubles from 100 to 200 about a
        // midpoint that stays at (150, 100), which gives a scale of 2.
        touch(pic, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        touch(pic, MotionEvent.ACTION_POINTER_UP | (1 << 8), 50, 100, 250, 100);
        touch(pic, MotionEvent.ACTION_UP, 50, 100);
        v = values();
        assertEquals(2f, v[Matrix.MSCALE_X], 0.01);
        assertEquals(0f, v[Matrix.MSKEW_X], 0.01);
        // Scaling by 2 about x 150 maps the earlier translation of 50 to 150 + 2 * (50 - 150) =
        // -50.
        assertEquals(150 + 2 * (50 - 150), v[Matrix.MTRANS_X], 0.01);
        // While the suit takes the touches the photo stays put.
        e.suitLayout.performClick();
        drag(pic, 10, 10, 60, 40);
        assertArrayEquals(v, values(), 0.01f);
    }

    @Test
    public void seekBarsChangePhoto_resetRestores_flipMirrors() {
        // At the start, view pixel (5, 50) shows the photo's orange.
        int p0 = px(pic, 5, 50);
        assertEquals(ORANGE, p0);
        int[][] moves = {{0, 40}, {1, 100}, {2, 10}};
        for (int[] m : moves) {
            (m[0] == 0 ? e.saturationSeek : m[0] == 1 ? e.brightnessSeek : e.contrastSeek).setProgress(m[1]);
            assertNotEquals(p0, px(pic, 5, 50));
            e.resetButton.performClick();
            assertEquals(p0, px(pic, 5, 50));
        }
        e.flipLayout.performClick();
        Bitmap flipped = Jacket_Editor.currentBitmap;
        assertSame(flipped, ((BitmapDrawable) pic.getDrawable()).getBitmap());
        // Mirroring a 100-wide bitmap sends column x to 99 - x, so orange column 5 appears at 94
        // and the transparent right side moves to the left.
        assertEquals(ORANGE, flipped.getPixel(94, 5));
        assertEquals(0, flipped.getPixel(5, 5));
    }

    @Test
    public void tappedStickerIsAdded_saveOpensBackgroundWithComposite() throws Exception {
        assertSuit(1);
        e.stickerLayout.performClick();
        // Opening the panel and idling lets the recycler lay out its children before one of them
        // is tapped.
        idle();
        View item = Jacket_Editor.stickerRecycler.getChildAt(1);
        int n = e.rootLayout.getChildCount();
        // The tap lands 20 px inside item 1, in the recycler's own coordinates.
        float x = item.getLeft() + 20, y = item.getTop() + 20;
        touch(Jacket_Editor.stickerRecycler, MotionEvent.ACTION_DOWN, x, y);
        touch(Jacket_Editor.stickerRecycler, MotionEvent.ACTION_UP, x, y);
        assertEquals(n + 1, e.rootLayout.getChildCount());
        EditState s = Jacket_Editor.editState;
        assertSame(s, e.rootLayout.getChildAt(n));
        // The added view is the new EditState, and its drawable comes from the resource at index 1
        // of AppData.stickers.
        assertEquals((int) AppData.stickers.get(1), shadowOf(s.getDrawable()).getCreatedFromResId());

        e.saveLayout.performClick();
        Bitmap out = Jacket_Editor.jacketBitmap;
        assertEquals(e.rootLayout.getWidth(), out.getWidth());
        assertEquals(ORANGE, out.getPixel(5, 50));
        Drawable suit = Jacket_Editor.jacketView.getDrawable();
        // This is the same body point body() reads, in the suit drawable's coordinates; the image
        // matrix maps it to where the suit is drawn, which is its position in the saved composite.
        float[] at = {suit.getIntrinsicWidth() * 40 / 300f, suit.getIntrinsicHeight() * 3 / 4f};
        Jacket_Editor.jacketView.getImageMatrix().mapPoints(at);
        assertEquals(suitColor(1), out.getPixel((int) at[0], (int) at[1]));
        assertEquals(Change_Background.class.getName(),
                shadowOf(e).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesPanelFirst_thenDialogNoStaysYesCloses() {
        e.stickerLayout.performClick();
        // The first Back only closes the open sticker panel and shows no dialog.
        e.onBackPressed();
        assertEquals(View.GONE, Jacket_Editor.stickerRecycler.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        e.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // btnooo dismisses the dialog and keeps the editor; btyesss dismisses it and finishes the
        // editor.
        d.findViewById(R.id.btnooo).performClick();
        assertFalse(d.isShowing());
        assertFalse(e.isFinishing());
        e.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btyesss).performClick();
        assertFalse(d.isShowing());
        assertTrue(e.isFinishing());
    }

    /** Asserts suit i is the chosen one and, once Glide has loaded it, the one jacket_suit shows. */
    void assertSuit(int i) throws InterruptedException {
        assertEquals(i, Home_Page.selectedSuitIndex);
        int got = 0;
        // The check polls up to 250 times, 20 ms apart, idling the looper so Glide's result
        // reaches the view, and compares the shown bitmap's body pixel with the one read from the
        // resource.
        for (int t = 0; t < 250 && got != suitColor(i); t++) {
            idle();
            Drawable d = Jacket_Editor.jacketView.getDrawable();
            if (d instanceof BitmapDrawable) got = body(((BitmapDrawable) d).getBitmap());
            Thread.sleep(20);
        }
        assertEquals(suitColor(i), got);
    }

    int suitColor(int i) {
        // The suit's image field is used as a resource id and decoded at resource size.
        return body(BitmapFactory.decodeResource(e.getResources(), AppData.suits.get(i).image));
    }

    /** A point on the suit's body, whose colour tells the suits apart. */
    static int body(Bitmap b) {
        // Integer maths: for a 300x400 bitmap this reads (40, 300).
        return b.getPixel(b.getWidth() * 40 / 300, b.getHeight() * 3 / 4);
    }

    float[] values() {
        float[] v = new float[9];
        pic.getImageMatrix().getValues(v);
        return v;
    }

    static int px(View v, int x, int y) {
        // Drawing the whole view includes its matrix and colour filter, which the pixel checks
        // rely on.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    static void drag(View v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_MOVE, x1, y1);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    /** Dispatches a touch with a pointer at each (x, y) pair. */
    static void touch(View v, int action, float... xy) {
        // Coordinates come in (x, y) pairs; an odd trailing value is dropped by the integer
        // division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            // Ids 0 to n-1 match the pointer indices, so index 1 in the action names the second
            // pair.
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; after the pointer count, properties and
        // coordinates, the rest are meta state, button state, x and y precision 1, device, edge
        // flags, source and flags, all 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static void idle() {
        // Runs only tasks already due; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
