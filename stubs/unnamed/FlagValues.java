// Stand-in for the Play services settings flags: a long flag read from the "ads_flags" preferences
// (FlagRegistry's store), 0 while none is stored.
package unnamed;

public final class FlagValues {
    public static final ValueSupplier longFlag =
            () -> FlagRegistry.stored == null ? 0L : FlagRegistry.stored.getLong("settings_int", 0L);
}
