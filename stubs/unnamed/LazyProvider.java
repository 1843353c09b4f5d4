// Stand-in for kotlin's Lazy: a value got on demand.
package unnamed;

public interface LazyProvider {
    Object getValue();
}
