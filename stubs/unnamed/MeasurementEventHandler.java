// Stand-in for the measurement SDK's event component: keeps the events and user properties it is
// given.
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeasurementEventHandler extends MeasurementComponent {
    public final CampaignTracker campaignTracker = new CampaignTracker();
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public MeasurementEventHandler(MeasurementHost runtime) {
        super(runtime);
    }

    public void logEvent(String origin, String name, Bundle params) {
        events.add(Pair.create(name, params));
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromCaller, long timestamp) {
        userProperties.put(name, value);
    }
}
