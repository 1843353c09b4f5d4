// Stand-in for the flags library's Supplier: a ValueSupplier under the name the flag pieces use.
package unnamed;

public interface ObjectSupplier extends ValueSupplier {
}
