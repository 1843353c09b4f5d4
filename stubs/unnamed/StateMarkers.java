// Stand-in for kotlinx.coroutines' state symbols: UNDEFINED is "no pending state".
package unnamed;

public final class StateMarkers {
    public static final Object UNDEFINED = new Object();
}
