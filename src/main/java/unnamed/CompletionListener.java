/*
 * Callback that receives a CompletionResult when an operation finishes.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(CompletionResult error);
}
