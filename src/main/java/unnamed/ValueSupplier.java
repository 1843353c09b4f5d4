/*
 * Single-method interface whose get returns an object to the caller.
 */
package unnamed;

public interface ValueSupplier {
	Object get();
}
