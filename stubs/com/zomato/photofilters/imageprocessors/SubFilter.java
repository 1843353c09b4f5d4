// Stands in for the photofilters library's sub-filter type (the library is not served): one step
// of a Filter, done in Java.
package com.zomato.photofilters.imageprocessors;

/**
 * One step of a Filter: a level map per channel, levels[0] red, [1] green, [2] blue, each taking
 * an input level 0-255 to an output level 0-255. Subclasses fill it in their constructors.
 */
public abstract class SubFilter {
    protected final int[][] levels = new int[3][256];

    /** Sets the same map on all three channels. */
    protected final void fillAll(java.util.function.IntUnaryOperator map) {
        for (int i = 0; i < 256; i++) {
            levels[0][i] = levels[1][i] = levels[2][i] = clamp(map.applyAsInt(i));
        }
    }

    protected static int clamp(double level) {
        return (int) Math.max(0, Math.min(255, Math.round(level)));
    }
}
