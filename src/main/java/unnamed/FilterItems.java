package unnamed;

import java.util.ArrayList;

/**
 * FilterThumbnailTask's lists: all the items added, and the finished (filtered, round) thumbnails.
 */
public final class FilterItems {
    public static ArrayList<ThumbnailItem> all;
    public static ArrayList<ThumbnailItem> thumbnails;

    public static void add(ThumbnailItem item) {
        all.add(item);
    }
}
