// Stand-in for the measurement SDK's logger: an error and a verbose channel to the Android log.
package unnamed;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
