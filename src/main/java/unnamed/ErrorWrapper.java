/*
 * Builds a WrappedError whose message comes from ErrorMessages.defaultMessage(), taking no
 * arguments.
 */
package unnamed;

public final class ErrorWrapper extends WrappedError {
    public ErrorWrapper() {
        super(ErrorMessages.defaultMessage());
    }
}
