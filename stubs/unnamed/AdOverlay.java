// Stand-in for the ad SDK's full-screen ad overlay: the activity showing it and how it was closed.
package unnamed;

import android.app.Activity;

public class AdOverlay implements CloseListener {
    public final Activity activity;
    public int closeSource;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }
}
