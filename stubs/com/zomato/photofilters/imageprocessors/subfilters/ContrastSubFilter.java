// Stands in for the photofilters library's ContrastSubFilter (the library is not served).
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Scales every colour channel's distance from mid-grey (128) by contrast; 1 leaves it as it is.
 */
public final class ContrastSubFilter extends SubFilter {
    public ContrastSubFilter(float contrast) {
        fillAll(level -> Math.round((level - 128) * contrast + 128));
    }
}
