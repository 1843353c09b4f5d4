// Stand-in for the SDK's error messages.
package unnamed;

public final class ErrorMessages {
    public static String defaultMessage() {
        return "An internal error has occurred.";
    }
}
