// Stand-in for the SDK's completion error: a code and a message.
package unnamed;

public final class CompletionResult {
    public final int code;
    public final String message;

    public CompletionResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
