// Stand-in for kotlin's Result helpers: a failed result is a FailedState.
package unnamed;

public final class ResultUtils {
    public static Throwable exceptionOf(Object result) {
        return result instanceof FailedState ? ((FailedState) result).cause : null;
    }
}
