// Stand-in for kotlinx.coroutines' toDebugString: class name and identity hash.
package unnamed;

public final class DebugStrings {
    public static String describe(Object value) {
        return value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
    }
}
