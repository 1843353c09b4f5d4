// Stand-in for kotlinx.coroutines' thread-context update: the current thread's context value,
// swapped in for a resume and restored after.
package unnamed;

public final class ThreadContextUtils {
    private static final ThreadLocal<Object> CURRENT = new ThreadLocal<>();

    /** Sets the thread's value and returns the one it replaced. */
    public static Object update(TaskContext context, Object value) {
        Object previous = CURRENT.get();
        CURRENT.set(value);
        return previous;
    }

    public static void restore(TaskContext context, Object previous) {
        CURRENT.set(previous);
    }
}
