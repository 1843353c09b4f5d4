/*
 * AdEventListener whose failure and receipt callbacks both do nothing.
 */
package unnamed;

public final class NoOpCallbacks implements AdEventListener
{

	@Override
	public void onAdFailed(AdErrorInfo error) {

	}

	@Override
	public void onAdReceived(AdEvent ad) {

	}
}
