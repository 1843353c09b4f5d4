package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;

/**
 * The app's ad calls. A full-screen ad asked for sets adShowing until it fails (cleared) or loads
 * and shows (adLoaded); the timer tasks behind the back buttons wait on these two flags. A native
 * ad's container stays hidden until an ad fills it.
 */
public final class AdManager implements AdEventListener {
    public static boolean adShowing;
    public static boolean adLoaded;

    /** The native ad's container, or null for a full-screen ad. */
    private final View container;

    private AdManager(View container) {
        this.container = container;
    }

    /** Starts a screen with no full-screen ad pending. */
    public static void initialize(Activity activity) {
        adShowing = false;
        adLoaded = false;
    }

    public static void loadNativeAd(Activity activity, View container) {
        container.setVisibility(View.GONE);
        load(MyApplication.nativeAdUnitId, container);
    }

    public static void showNativeAd(Activity activity, LinearLayout container) {
        loadNativeAd(activity, container);
    }

    public static void showInterstitialAd(Activity activity) {
        adShowing = true;
        load(MyApplication.interstitialAdUnitId5, null);
    }

    public static void show(Activity activity) {
        showInterstitialAd(activity);
    }

    private static void load(String adUnitId, View container) {
        new AdLoader(adUnitId, new AdManager(container)).loadAd(new AdRequest(new AdConfig(28)));
    }

    @Override
    public final void onAdReceived(AdEvent event) {
        if (container == null) {
            adLoaded = true;
        } else {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdFailed(AdErrorInfo error) {
        if (container == null) {
            adShowing = false;
        }
    }
}
