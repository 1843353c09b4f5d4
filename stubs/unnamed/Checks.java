// Stand-in for the Play services Preconditions/Objects helpers that the SDK pieces call.
package unnamed;

import android.text.TextUtils;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static String checkNotEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }

    public static <T> T checkNotNull(T o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
        return o;
    }

    /** Same as {@link #checkNotNull}, under the name some pieces call. */
    public static <T> T notNull(T o) {
        return checkNotNull(o);
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
