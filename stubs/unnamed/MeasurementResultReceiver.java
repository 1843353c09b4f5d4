// Stand-in for the measurement SDK's result receiver (IBundleReceiver).
package unnamed;

public interface MeasurementResultReceiver {
    void receive(Object result);
}
