package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The crop and mask PNGs handed from the crop screen to the eraser, kept in the app's cache
 * folder under their names, and the flags that say whether the cached cut-out still holds.
 */
public final class TempImageStore {
    /** Set when a new picture was cropped: the cached cut-out and mask no longer match it. */
    public static boolean cacheInvalid;
    /** The horizontal offset of the cached mask against the original. */
    public static int cachedCropOffsetX;

    /** The stored picture, or null when there is none. */
    public static Bitmap loadBitmap(Context context, String name) {
        return BitmapFactory.decodeFile(new File(context.getCacheDir(), name).getPath());
    }

    /** Writes the picture as a PNG; a null picture writes nothing. */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("TempImageStore", "Could not save " + name, e);
        }
    }

    public static void deleteBitmap(Context context, String name) {
        new File(context.getCacheDir(), name).delete();
    }
}
