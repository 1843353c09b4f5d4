// Stand-in for the measurement SDK's component base. The stand-in runs on the caller's thread and
// sets each component up when it is made, so both checks pass.
package unnamed;

public abstract class MeasurementComponent {
    public final MeasurementHost runtime;

    protected MeasurementComponent(MeasurementHost runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
