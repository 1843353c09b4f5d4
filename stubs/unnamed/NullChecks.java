// Stand-in for kotlin's Intrinsics null check.
package unnamed;

public final class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
