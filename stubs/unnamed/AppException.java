// Stand-in for the SDK's exception with an error code.
package unnamed;

public class AppException extends Exception {
    public final int errorCode;

    public AppException(int errorCode, String message, Exception cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
