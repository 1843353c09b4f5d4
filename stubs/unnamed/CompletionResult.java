// Stand-in for the SDK's completion error; only its type is used.
package unnamed;

public final class CompletionResult {
}
