// Stand-in for the ad SDK's initialization flags: which executor initialization may run on.
package unnamed;

public final class InitFlagGroup {
    public static final BooleanFlagKey backgroundInit = new BooleanFlagKey("init_on_bg_thread", false);
    public static final BooleanFlagKey secondaryInit = new BooleanFlagKey("init_on_secondary_thread", false);
}
