// Stand-in for the ad SDK's initialization task run on an executor. Both kinds (0: background,
// 1: secondary executor) start the same initialization.
package unnamed;

import android.content.Context;

public final class InitRunnable implements Runnable {
    private final AdsManager manager;
    private final Context context;

    public InitRunnable(AdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
