// Stand-in for the measurement SDK's runtime: builds and holds its components.
package unnamed;

import android.content.Context;

public final class MeasurementRuntime implements MeasurementHost {
    public final Context context;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final WallClock clock = new WallClock();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final MeasurementControl measurementControl = new MeasurementControl(this);
    private final ServiceClient serviceClient = new ServiceClient(this);

    public MeasurementRuntime(Context context) {
        this.context = context;
    }

    public static void checkActive(MeasurementControl control) {
        NullChecks.checkNotNull(control);
    }

    public static void checkComponent(MeasurementUtils utils) {
        NullChecks.checkNotNull(utils);
    }

    public static void checkLogger(MeasurementLogger logger) {
        NullChecks.checkNotNull(logger);
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    @Override
    public WallClock getClock() {
        return clock;
    }

    @Override
    public MeasurementLogger getLogger() {
        return logger;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
