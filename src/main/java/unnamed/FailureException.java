/*
 * Passes an error code, message and causing exception unchanged to AppException.
 */
package unnamed;

public final class FailureException extends AppException {
    public FailureException(int errorCode, String message, Exception cause) {
        super(errorCode, message, cause);
    }
}
