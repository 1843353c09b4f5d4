// Stand-in for the measurement SDK's service interface (IMeasurementService).
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void send(ParcelData data, AppMetadata metadata);

    List<?> getUserProperties(String name, String origin, boolean includeInternal, AppMetadata metadata);
}
