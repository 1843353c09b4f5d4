/*
 * Builds the circular filter previews shown by a Change_Background activity. It decodes a bundled
 * drawable, scales it to 640x640 and stores it on the activity. It then creates six thumbnail
 * items that all start from that same bitmap, and five of them are given a Filter made of
 * tone-curve, brightness and contrast sub-filters. After resetting the static FilterItems lists,
 * each item in FilterItems.all is scaled to the thumbnail dimension, filtered, clipped into a
 * circle and added to FilterItems.thumbnails. Finally a new adapter over that list is installed on
 * activity.thumbList, so run has to execute on the thread that owns that view.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;

import java.util.ArrayList;

public final class FilterThumbnailTask implements Runnable {
    public final Context context;
    public final Change_Background activity;

    public FilterThumbnailTask(Change_Background activity, Application context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void run() {
        // The last argument false scales without bilinear filtering; the 640x640 result is also
        // kept on the activity as sourceBitmap.
        Bitmap sourceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.girl), 640, 640, false);
        activity.sourceBitmap = sourceBitmap;
        ThumbnailItem originalThumbnail = new ThumbnailItem();
        ThumbnailItem warmThumbnail = new ThumbnailItem();
        ThumbnailItem coolThumbnail = new ThumbnailItem();
        ThumbnailItem vintageThumbnail = new ThumbnailItem();
        ThumbnailItem bwThumbnail = new ThumbnailItem();
        ThumbnailItem lomoThumbnail = new ThumbnailItem();
        // All six items share one bitmap instance here; the loop below gives each its own scaled
        // copy before any filter is applied.
        originalThumbnail.image = sourceBitmap;
        warmThumbnail.image = sourceBitmap;
        coolThumbnail.image = sourceBitmap;
        vintageThumbnail.image = sourceBitmap;
        bwThumbnail.image = sourceBitmap;
        lomoThumbnail.image = sourceBitmap;
        // Both static lists are replaced, so running again starts from empty lists instead of
        // appending to the previous set.
        FilterItems.all = new ArrayList();
        FilterItems.thumbnails = new ArrayList();
        FilterItems.add(originalThumbnail);
        // Each Point maps an input level x to an output level y on 0-255. This curve applies to
        // all channels and darkens shadows and mids: input 100 becomes 58, while 207 rises to 233.
        Point[] warmRgbCurve = {new Point(0, 0), new Point(34, 6), new Point(69, 23), new Point(100, 58), new Point(150, 154), new Point(176, 196), new Point(207, 233), new Point(255, 255)};
        Filter warmFilter = new Filter();
        warmFilter.addSubFilter(new ToneCurveSubFilter(warmRgbCurve, null, null, null));
        warmThumbnail.filter = warmFilter;
        FilterItems.add(warmThumbnail);
        Point[] coolRedCurve = {new Point(0, 0), new Point(86, 34), new Point(117, 41), new Point(146, 80), new Point(170, 151), new Point(200, 214), new Point(225, 242), new Point(255, 255)};
        Filter coolFilter = new Filter();
        // Only the red curve is set (second argument); brightness 30 and the contrast sub-filter
        // are then applied after the curve in the order they are added.
        coolFilter.addSubFilter(new ToneCurveSubFilter(null, coolRedCurve, null, null));
        coolFilter.addSubFilter(new BrightnessSubFilter(30));
        coolFilter.addSubFilter(new ContrastSubFilter(1.0f));
        coolThumbnail.filter = coolFilter;
        FilterItems.add(coolThumbnail);
        // Every channel gets its own curve as well as the shared RGB curve. For example, red lifts
        // 125 to 147 and blue lifts 38 to 62.
        Point[] vintageRgbCurve = {new Point(0, 0), new Point(80, 43), new Point(149, 102), new Point(201, 173), new Point(255, 255)};
        Point[] vintageRedCurve = {new Point(0, 0), new Point(125, 147), new Point(177, 199), new Point(213, 228), new Point(255, 255)};
        Point[] vintageGreenCurve = {new Point(0, 0), new Point(57, 76), new Point(103, 130), new Point(167, 192), new Point(211, 229), new Point(255, 255)};
        Point[] vintageBlueCurve = {new Point(0, 0), new Point(38, 62), new Point(75, 112), new Point(116, 158), new Point(171, 204), new Point(212, 233), new Point(255, 255)};
        Filter vintageFilter = new Filter();
        vintageFilter.addSubFilter(new ToneCurveSubFilter(vintageRgbCurve, vintageRedCurve, vintageGreenCurve, vintageBlueCurve));
        vintageThumbnail.filter = vintageFilter;
        FilterItems.add(vintageThumbnail);
        Point[] bwBlueCurve = {new Point(0, 0), new Point(165, 114), new Point(255, 255)};
        Filter bwFilter = new Filter();
        // Only the blue channel is remapped, pulling mid blues down: 165 becomes 114. Red and
        // green are left as they are.
        bwFilter.addSubFilter(new ToneCurveSubFilter(null, null, null, bwBlueCurve));
        bwThumbnail.filter = bwFilter;
        FilterItems.add(bwThumbnail);
        Point[] lomoRgbCurve = {new Point(0, 0), new Point(174, 109), new Point(255, 255)};
        Point[] lomoRedCurve = {new Point(0, 0), new Point(70, 114), new Point(157, 145), new Point(255, 255)};
        Point[] lomoGreenCurve = {new Point(0, 0), new Point(109, 138), new Point(255, 255)};
        Point[] lomoBlueCurve = {new Point(0, 0), new Point(113, 152), new Point(255, 255)};
        Filter lomoFilter = new Filter();
        lomoFilter.addSubFilter(new ToneCurveSubFilter(lomoRgbCurve, lomoRedCurve, lomoGreenCurve, lomoBlueCurve));
        lomoThumbnail.filter = lomoFilter;
        FilterItems.add(lomoThumbnail);
        for (ThumbnailItem thumbnailItem : FilterItems.all) {
            // The dimension is read per item and truncated to whole pixels by the int cast; it is
            // used for both width and height.
            int thumbSize = (int) this.context.getResources().getDimension(R.dimen.thumbnail_size);
            thumbnailItem.image = Bitmap.createScaledBitmap(thumbnailItem.image, thumbSize, thumbSize, false);
            thumbnailItem.image = thumbnailItem.filter.processFilter(thumbnailItem.image);
            Bitmap filteredImage = thumbnailItem.image;
            int width = filteredImage.getWidth();
            int height = filteredImage.getHeight();
            // ARGB_8888 keeps an alpha channel, so pixels outside the clip stay transparent.
            Bitmap circularBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Path circularPath = new Path();
            // Integer division happens before the float conversion, so a 101 px side gives a
            // centre of 50.0.
            float cx = width / 2;
            float cy = height / 2;
            // For a square 100x100 thumbnail this gives min(100, 50) = 50, a circle touching all
            // four edges around (50, 50).
            float radius = Math.min(width, height / 2);
            circularPath.addCircle(cx, cy, radius, Path.Direction.CCW);
            Canvas canvas = new Canvas(circularBitmap);
            // The clip must be set before drawing so that only pixels inside the circle are copied
            // from the filtered image.
            canvas.clipPath(circularPath);
            canvas.drawBitmap(filteredImage, 0, 0, null);
            thumbnailItem.image = circularBitmap;
            FilterItems.thumbnails.add(thumbnailItem);
        }
        FilterThumbnailAdapter adapter = new FilterThumbnailAdapter(FilterItems.thumbnails, activity);
        activity.thumbList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
