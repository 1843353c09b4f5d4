// Stand-in for the ad SDK's mediation adapter creator set at start-up: this stand-in has no
// adapters, so it offers nothing.
package unnamed;

public final class NoopAdListener {
}
