// Stand-in for the ad SDK's flag set-up: loads the stored flag values and holds the flag that lets
// initialization leave the calling thread.
package unnamed;

import android.content.Context;

public final class AdsConfig {
    public static final BooleanFlagKey backgroundInitFlag = new BooleanFlagKey("init_off_calling_thread", false);

    public static void initialize(Context context) {
        FlagRegistry.stored = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
    }
}
