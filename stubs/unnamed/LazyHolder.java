// Stand-in for kotlin's InitializedLazyImpl: a Lazy whose value is given at construction.
package unnamed;

public class LazyHolder implements LazyProvider {
    private final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
