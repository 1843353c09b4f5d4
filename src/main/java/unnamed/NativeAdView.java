/*
 * FrameLayout subclass with two setters that do nothing; its protected constructor passes a null
 * Context to FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class NativeAdView extends FrameLayout {
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(MediaContent mediaContent) {
    }

    protected NativeAdView() {
        super(null);
    }
}
