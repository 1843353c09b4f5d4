// Stand-in for the Play services flags API: its one flag is a boolean read through FlagRegistry.
package unnamed;

public final class FlagsApiImpl implements FlagsApi {
    public static final BooleanFlagKey enabled = new BooleanFlagKey("flags_api_enabled", false);
}
