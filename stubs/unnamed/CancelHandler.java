// Stand-in for kotlinx.coroutines' cancellation handler.
package unnamed;

public interface CancelHandler {
    void handle(Throwable cause);
}
