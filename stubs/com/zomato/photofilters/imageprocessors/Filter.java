// Stands in for com.zomato.photofilters.imageprocessors.Filter (the library is not served and its
// native code is not used): applies its sub-filters to the pixels in Java.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A list of sub-filters applied in the order added. With none it leaves the pixels as they are.
 */
public final class Filter {
    public final ArrayList<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /** Returns a mutable ARGB_8888 copy of the bitmap with every sub-filter applied; alpha is kept. */
    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = out.getWidth();
        int height = out.getHeight();
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            int[][] levels = subFilter.levels;
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = (p & 0xFF000000) | (levels[0][(p >> 16) & 255] << 16)
                        | (levels[1][(p >> 8) & 255] << 8) | levels[2][p & 255];
            }
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }
}
