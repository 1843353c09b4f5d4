package unnamed;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * One filter thumbnail of Change_Background: its picture and its filter (at first an empty
 * filter, which leaves the picture as it is).
 */
public final class ThumbnailItem {
    public Bitmap image;
    public Filter filter = new Filter();
}
