// Stand-in for the measurement SDK's host interface: what its components get their clock, logger
// and context from.
package unnamed;

import android.content.Context;

public interface MeasurementHost {
    WallClock getClock();

    MeasurementLogger getLogger();

    Context getContext();
}
