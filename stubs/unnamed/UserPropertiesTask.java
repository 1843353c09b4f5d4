// Stand-in for the measurement SDK's user-property lookup: asks the client's service and hands the
// answer to the receiver, or sets it on the reference and wakes its waiters.
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    private final ServiceClient client;
    private final AtomicReference reference;
    private final String name;
    private final String origin;
    private final AppMetadata metadata;
    private final boolean includeInternal;
    private final MeasurementResultReceiver receiver;

    public UserPropertiesTask(ServiceClient client, AtomicReference reference, String name, String origin, AppMetadata metadata, boolean includeInternal) {
        this(client, reference, name, origin, metadata, includeInternal, null);
    }

    public UserPropertiesTask(ServiceClient client, String name, String origin, AppMetadata metadata, boolean includeInternal, MeasurementResultReceiver receiver) {
        this(client, null, name, origin, metadata, includeInternal, receiver);
    }

    private UserPropertiesTask(ServiceClient client, AtomicReference reference, String name, String origin, AppMetadata metadata, boolean includeInternal, MeasurementResultReceiver receiver) {
        this.client = client;
        this.reference = reference;
        this.name = name;
        this.origin = origin;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        List<?> properties = client.service.getUserProperties(name, origin, includeInternal, metadata);
        if (receiver != null) {
            receiver.receive(properties);
            return;
        }
        synchronized (reference) {
            reference.set(properties);
            reference.notifyAll();
        }
    }
}
