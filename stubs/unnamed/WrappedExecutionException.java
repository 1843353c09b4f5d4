// Stand-in for Play services Tasks' RuntimeExecutionException: a failed task's exception, thrown
// by getResult.
package unnamed;

public final class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}
