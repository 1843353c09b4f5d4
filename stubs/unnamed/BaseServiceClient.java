// Stand-in for Play services' GmsClient: what a service client declares; nothing connects here.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    /**
     * Config and both listeners are ignored here, whereas Play services' GmsClient keeps the
     * listeners and reports connection results to them.
     */
    protected BaseServiceClient(Context context, Looper looper, int serviceId, ClientConfig config,
            ConnectionCallback callback, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean isEnabled();

    public abstract Bundle getServiceExtras();

    public abstract int getMinVersion();

    public abstract ApiFeature[] getFeatures();
}
