// Stand-in for the Play services flag suppliers: supplies the settings flags.
package unnamed;

public final class FlagSuppliers {
    public static final ObjectSupplier flagValues = FlagValues::new;
}
