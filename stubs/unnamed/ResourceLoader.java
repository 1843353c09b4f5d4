// Stand-in for the ad SDK's app-open ad. Its load never fills: the callback hears no fill.
package unnamed;

import android.content.Context;

public final class ResourceLoader {
    public static void load(Context context, String adUnitId, AdRequest request, AdEventListener callback) {
        new AdLoader(adUnitId, callback).loadAd(request);
    }
}
