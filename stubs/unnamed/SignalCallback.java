// Stand-in for the ad SDK's signal callback.
package unnamed;

public interface SignalCallback {
}
