// Stand-in for Guava's Futures: a future already completed with a value.
package unnamed;

public final class FutureUtils {
    public static FutureResult completed(Object value) {
        FutureResult future = new FutureResult();
        future.complete(value);
        return future;
    }
}
