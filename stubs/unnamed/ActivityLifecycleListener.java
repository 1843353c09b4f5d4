// Stand-in for the measurement SDK's activity lifecycle callbacks: the component they report to.
package unnamed;

public final class ActivityLifecycleListener {
    public final MeasurementComponent owner;

    public ActivityLifecycleListener(MeasurementComponent owner) {
        this.owner = owner;
    }
}
