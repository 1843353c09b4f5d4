// Stand-in for the measurement SDK's control component: the enabled setting and the event
// interceptor.
package unnamed;

public final class MeasurementControl extends MeasurementComponent {
    public EventInterceptor eventInterceptor;
    public Boolean measurementEnabled;

    public MeasurementControl(MeasurementHost runtime) {
        super(runtime);
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromCaller) {
        measurementEnabled = enabled;
    }
}
