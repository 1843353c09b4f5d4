/*
 * Service client for the client telemetry binder interface. The constructor passes the context,
 * looper, config and both callbacks to BaseServiceClient along with a fixed id. It keeps the
 * TelemetryOptions, whose api value is the only thing put into the service extras. The overrides
 * supply the descriptor, start action, minimum version and feature set. createServiceInterface
 * turns the IBinder received on binding into a TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryClient extends BaseServiceClient {
    public final TelemetryOptions telemetryOptions;

    public ClientTelemetryClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions telemetryOptions, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        super(context, looper, 270, clientConfig, connectionCallback, failureListener);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        TelemetryServiceProxy service;
        // A null binder yields a null service rather than a proxy wrapping nothing.
        if (binder == null) {
            service = null;
        } else {
            // If the binder has a same-process implementation of the expected type, it is used
            // directly; otherwise the remote binder is wrapped in a new proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (localInterface instanceof TelemetryServiceProxy) {
                service = (TelemetryServiceProxy) localInterface;
            } else {
                service = new TelemetryServiceProxy(binder);
            }
        }
        return service;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay equal to the string queried in createServiceInterface, or the local-interface
        // lookup will not match.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Bundle getServiceExtras() {
        TelemetryOptions telemetryOptions = this.telemetryOptions;
        Bundle bundle = new Bundle();
        String feature = telemetryOptions.api;
        // When the options carry no api, the key is left out and an empty bundle is returned.
        if (feature != null) {
            bundle.putString("api", feature);
        }
        return bundle;
    }

    @Override
    public final int getMinVersion() {
        return 203400000;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return FeatureSets.TELEMETRY;
    }
}
