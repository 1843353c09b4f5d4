// Stand-in for javax.inject's Provider: a value, read as getValue() or get().
package unnamed;

public interface ValueProvider {
    Object getValue();

    default Object get() {
        return getValue();
    }
}
