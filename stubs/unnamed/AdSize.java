// Stand-in for the ad SDK's AdSize: a banner's width and height in dp.
package unnamed;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int widthDp;
    public final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An anchored adaptive banner: the given width, the standard 320x50 shape, 50 to 90 dp high. */
    public static AdSize getAdaptiveSize(Context context, int widthDp) {
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp * 50 / 320)));
    }
}
