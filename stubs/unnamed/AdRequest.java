// Stand-in for the ad SDK's AdRequest, built from its builder.
package unnamed;

public final class AdRequest {
    public final AdConfig config;

    public AdRequest(AdConfig config) {
        this.config = config;
    }
}
