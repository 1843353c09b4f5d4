// Stands in for the photofilters library's BrightnessSubFilter (the library is not served).
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Adds brightness to every colour channel, clamped to 0-255.
 */
public final class BrightnessSubFilter extends SubFilter {
    public BrightnessSubFilter(int brightness) {
        fillAll(level -> level + brightness);
    }
}
