// Stand-in for Guava's AsyncFunction: maps a value to a future.
package unnamed;

public interface AsyncMapper {
    FutureResult apply(Object value);
}
