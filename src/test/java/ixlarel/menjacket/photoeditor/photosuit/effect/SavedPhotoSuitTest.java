/*
 * Checks the saved-photos grid against a media provider that reads real files. Media answers album
 * queries by listing the files under Pictures/<album>/. The first screen is built before anything
 * is saved: it must show the empty layout, hold zero items and finish on back at once. After the
 * background screen's compose button writes one picture, a second screen must list exactly that
 * file, load its thumbnail, and finish on back only after polling.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static ixlarel.menjacket.photoeditor.photosuit.effect.ChangeBackgroundTest.poll;
import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Saved_PhotoSuit;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The saved-photos grid and its empty state. */
@RunWith(RobolectricTestRunner.class)
public class SavedPhotoSuitTest {
    /**
     * Robolectric runs no media provider: this one answers a query for an album (bucket) with the
     * images in Pictures/<album>/, in the columns asked for.
     */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor has only the columns the caller asked for. RowBuilder.add by name skips
            // any name that is not among them, so the three adds below fit any projection.
            MatrixCursor cursor = new MatrixCursor(columns);
            // args[0] is the album name from the selection arguments. A folder that does not exist
            // makes listFiles return null, and the loop guard turns that into an empty cursor.
            File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), args[0]).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                row.add("_data", files[i].getPath()).add("bucket_display_name", args[0]).add("_display_name", files[i].getName());
            }
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; insert, delete, update and getType change
         * and report nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void listsTheSavedPicturesOrShowsTheEmptyState() throws Exception {
        // Registered under the media authority, so resolver queries for media URIs reach
        // Media.query.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // A static field, reset so a value from an earlier test does not carry into the back-press
        // checks.
        MyApplication.backAdShown = 0;
        Saved_PhotoSuit empty = Robolectric.buildActivity(Saved_PhotoSuit.class).setup().get();
        assertEquals(View.VISIBLE, empty.noPhotosLayout.getVisibility());
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());
        // With nothing listed, back finishes at once, with no polling.
        empty.onBackPressed();
        assertTrue(empty.isFinishing());

        Change_Background background = ChangeBackgroundTest.open();
        // The click writes background.myFile, the path the grid's one entry must carry.
        background.compButt.performClick();
        Saved_PhotoSuit saved = Robolectric.buildActivity(Saved_PhotoSuit.class).setup().get();
        assertEquals(View.GONE, saved.noPhotosLayout.getVisibility());
        assertEquals(1, saved.recyclerView.getAdapter().getItemCount());
        assertEquals(background.myFile.getPath(), saved.photos.get(0).path);
        // The thumbnail need not be set during setup, so poll waits for one child whose drawable
        // is set.
        poll(() -> saved.recyclerView.getChildCount() == 1 && ((ImageView) saved.recyclerView.getChildAt(0)).getDrawable() != null);
        // Back shows the interstitial stand-in first; with no ad to wait for, the screen closes.
        saved.onBackPressed();
        // Closing comes after the call here, so the test polls instead of asserting at once.
        poll(saved::isFinishing);
    }
}
