// Stand-in for the ad SDK's services registry: the resources of the SDK's own package, which here
// is the app's.
package unnamed;

import android.app.Application;
import android.content.res.Resources;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ResourceHolder resourceHolder = new ResourceHolder();

    public static final class ResourceHolder {
        public Application application;

        public Resources getResources() {
            return application == null ? null : application.getResources();
        }
    }
}
