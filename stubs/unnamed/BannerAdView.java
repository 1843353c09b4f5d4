// Stand-in for the ad SDK's banner AdView. It never shows an ad: its load reports no fill, and the
// view stays empty.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerAdView extends FrameLayout {
    public String adUnitId;
    /** The size a filled banner would take. */
    public AdSize adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        new AdLoader(adUnitId, new NoOpCallbacks()).loadAd(request);
    }
}
