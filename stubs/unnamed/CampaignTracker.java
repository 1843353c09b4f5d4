// Stand-in for the measurement SDK's campaign tracker: keeps the last campaign recorded.
package unnamed;

import android.os.Bundle;

public final class CampaignTracker {
    public Bundle lastCampaign;

    public void record(Bundle params, String origin) {
        lastCampaign = params;
    }
}
