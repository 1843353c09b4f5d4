// Stands in for com.zomato.photofilters.geometry.Point (the photofilters library is not served):
// a control point of a tone curve.
package com.zomato.photofilters.geometry;

/**
 * A control point of a tone curve: input level x maps to output level y (both 0 to 255).
 */
public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
