// Stand-in for the ad SDK's ad request builder; the app passes it an int, kept as given.
package unnamed;

public final class AdConfig {
    public final int value;

    public AdConfig(int value) {
        this.value = value;
    }
}
