/*
 * Checks the finished-picture preview and where its three buttons lead. open builds the whole
 * chain the preview sits on (suit list, editor, background screen), sets the static bitmaps, and
 * starts the preview with an intent from the background screen. closing then reads which of those
 * earlier screens are finishing. Home must restart Home_Page with clear-top and close all three.
 * Back must close only the editor and background screen and start nothing. Album must close all
 * three and open Saved_PhotoSuit. open must run before closing, since closing reads editorScreens.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static ixlarel.menjacket.photoeditor.photosuit.effect.ChangeBackgroundTest.poll;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Maked_Preview;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Saved_PhotoSuit;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Select_Suit_All;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The preview of the saved picture and its Home, Album and back. */
@RunWith(RobolectricTestRunner.class)
public class MakedPreviewTest {
    /**
     * Suit list, editor and background screen, in that order: closing indexes it 0 to 2, so the
     * order carries meaning.
     */
    Activity[] editorScreens;

    /** The suit choice, the editor, the background screen and the preview they lead to. */
    Maked_Preview open() {
        // Both are static, so they are set before any screen is built; otherwise the chain would
        // start from whatever an earlier test left in them.
        Home_Page.selectedSuitIndex = 0;
        Home_Page.resultBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Select_Suit_All suits = Robolectric.buildActivity(Select_Suit_All.class).setup().get();
        Jacket_Editor editor = Robolectric.buildActivity(Jacket_Editor.class).setup().get();
        Change_Background background = ChangeBackgroundTest.open();
        editorScreens = new Activity[] {suits, editor, background};
        // The 200x100 blue bitmap is the picture the first test expects on screen. It is set after
        // the three screens are built and right before the preview.
        MyApplication.sharedBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        MyApplication.sharedBitmap.eraseColor(Color.BLUE);
        return Robolectric.buildActivity(Maked_Preview.class, new Intent(background, Maked_Preview.class)).setup().get();
    }

    /** Whether the editor screens from the suit choice on (or from the editor on) are closing. */
    boolean closing(int from) {
        // Each screen must be finishing exactly when its index is at least from. For example, from
        // = 1 needs the suit list still open and the editor and background screen closing.
        for (int i = 0; i < 3; i++) {
            if (editorScreens[i].isFinishing() != i >= from) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void showsTheSavedPictureAndHomeClosesTheEditorScreens() throws Exception {
        Maked_Preview p = open();
        poll(() -> p.mainImage.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) p.mainImage.getDrawable()).getBitmap();
        // 200 / 100 gives 2. The 0.05 tolerance lets a scaled copy pass, such as 199x100, which
        // gives about 1.99.
        assertEquals(2f, shown.getWidth() / (float) shown.getHeight(), 0.05f);
        // The centre pixel must keep the blue of the bitmap set in open.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        p.homeButton.performClick();
        Intent home = shadowOf(p).getNextStartedActivity();
        assertEquals(Home_Page.class.getName(), home.getComponent().getClassName());
        // The flag is tested as one bit, so other flags on the intent do not matter.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(p.isFinishing() && closing(0));
    }

    @Test
    public void backClosesTheEditorScreensAndAlbumOpensTheSavedPhotos() throws Exception {
        Maked_Preview p = open();
        p.backButton.performClick();
        // poll keeps checking until the preview is finishing, so a close that comes after the
        // click still counts.
        poll(p::isFinishing);
        assertTrue(closing(1));
        // Null means back started no screen at all.
        assertNull(shadowOf(p).getNextStartedActivity());

        // A fresh chain replaces editorScreens, so the second closing check sees only the new
        // screens.
        Maked_Preview q = open();
        q.albumButton.performClick();
        poll(q::isFinishing);
        assertTrue(closing(0));
        assertEquals(Saved_PhotoSuit.class.getName(), shadowOf(q).getNextStartedActivity().getComponent().getClassName());
    }
}
