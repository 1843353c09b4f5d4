// Stand-in for the measurement SDK's service client: hands data to the bound service, if any.
package unnamed;

public final class ServiceClient extends MeasurementComponent {
    public MeasurementService service;

    public ServiceClient(MeasurementHost runtime) {
        super(runtime);
    }

    public AppMetadata buildAppMetadata(boolean fromCaller) {
        return new AppMetadata(runtime.getContext().getPackageName());
    }

    /** Runs the task now: the stand-in has no connection to wait for. */
    public void runOnService(Runnable task) {
        task.run();
    }

    public void sendToService(MeasurementService service, ParcelData data, AppMetadata metadata) {
        service.send(data, metadata);
    }

    public void onServiceCallSent() {
    }
}
