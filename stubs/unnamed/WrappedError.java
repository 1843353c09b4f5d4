// Stand-in for the SDK's wrapped error.
package unnamed;

public class WrappedError extends RuntimeException {
    public WrappedError(String message) {
        super(message);
    }
}
