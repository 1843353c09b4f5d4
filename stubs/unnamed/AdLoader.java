// Stand-in for the ad SDK's ad loader. No network and no ads: every load reports no fill (error
// code 3, the SDK's ERROR_CODE_NO_FILL) to its listener.
package unnamed;

public final class AdLoader {
    private final String adUnitId;
    private final AdEventListener listener;

    public AdLoader(String adUnitId, AdEventListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdFailed(new AdErrorInfo(3, "No fill for ad unit " + adUnitId));
    }
}
