// Stand-in for the ad SDK's boolean flag: a name and a default, registered in FlagRegistry.
package unnamed;

public final class BooleanFlagKey implements ValueSupplier {
    public final String name;
    public final boolean defaultValue;

    public BooleanFlagKey(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        FlagRegistry.flags.add(this);
    }

    @Override
    public Object get() {
        return FlagRegistry.flags.get(this);
    }
}
