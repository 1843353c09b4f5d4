// Stands in for the photofilters library's ToneCurveSubFilter (the library is not served): the
// curves are natural cubic splines, computed in Java.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Tone curves through control points (x ascending): the RGB curve is applied to all channels
 * first, then each channel's own curve. A null curve leaves its levels as they are.
 */
public final class ToneCurveSubFilter extends SubFilter {
    public ToneCurveSubFilter(Point[] rgb, Point[] red, Point[] green, Point[] blue) {
        int[] all = curve(rgb);
        Point[][] channels = {red, green, blue};
        for (int c = 0; c < 3; c++) {
            int[] own = curve(channels[c]);
            for (int i = 0; i < 256; i++) {
                levels[c][i] = own[all[i]];
            }
        }
    }

    /**
     * The levels 0-255 of the natural cubic spline through the points (second derivative 0 at both
     * ends), clamped to 0-255; levels outside the points' range take the nearest end point's value.
     */
    static int[] curve(Point[] p) {
        int[] lut = new int[256];
        if (p == null) {
            for (int i = 0; i < 256; i++) {
                lut[i] = i;
            }
            return lut;
        }
        int n = p.length;
        // Second derivatives m at the points, from the tridiagonal system (Thomas algorithm).
        double[] m = new double[n];
        double[] c = new double[n];
        double[] d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double h0 = p[i].x - p[i - 1].x;
            double h1 = p[i + 1].x - p[i].x;
            double r = 6 * ((p[i + 1].y - p[i].y) / h1 - (p[i].y - p[i - 1].y) / h0);
            double w = 2 * (h0 + h1) - h0 * c[i - 1];
            c[i] = h1 / w;
            d[i] = (r - h0 * d[i - 1]) / w;
        }
        for (int i = n - 2; i > 0; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int k = 0;
        for (int level = 0; level < 256; level++) {
            double x = Math.max(p[0].x, Math.min(p[n - 1].x, level));
            while (k < n - 2 && x > p[k + 1].x) {
                k++;
            }
            double h = p[k + 1].x - p[k].x;
            double t = x - p[k].x;
            double slope = (p[k + 1].y - p[k].y) / h - h * (2 * m[k] + m[k + 1]) / 6;
            lut[level] = clamp(p[k].y + t * slope + t * t * m[k] / 2 + t * t * t * (m[k + 1] - m[k]) / (6 * h));
        }
        return lut;
    }
}
