package unnamed;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Starting_Splash;

/**
 * The splash's app-open ad load ends the splash either way: no ad, or an ad received, opens the
 * next screen.
 */
public final class SplashAdCallback implements AdEventListener {
    public final AdConfigLoader loader;

    public SplashAdCallback(AdConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdReceived(AdEvent event) {
        Starting_Splash.openNextScreen((Starting_Splash) loader.owner);
    }

    @Override
    public final void onAdFailed(AdErrorInfo error) {
        Starting_Splash.openNextScreen((Starting_Splash) loader.owner);
    }
}
