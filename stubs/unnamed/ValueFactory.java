// Stand-in for dagger's Factory: makes a value.
package unnamed;

public interface ValueFactory {
    Object get();
}
