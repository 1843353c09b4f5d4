// Stand-in for Play services' DefaultClock: its callers read System.currentTimeMillis() directly.
package unnamed;

public final class WallClock {
}
