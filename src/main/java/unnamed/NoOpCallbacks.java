package unnamed;

/**
 * This listener ignores both a received ad and a failed load.
 */
public final class NoOpCallbacks implements AdEventListener
{

	@Override
	public void onAdFailed(AdLoadError error) {

	}

	@Override
	public void onAdReceived(LoadedAd ad) {

	}
}
