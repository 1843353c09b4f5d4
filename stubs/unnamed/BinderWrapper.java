// Stand-in for Play services' IObjectWrapper: an object passed across a binder.
package unnamed;

import android.os.IBinder;

public final class BinderWrapper {
    public final IBinder binder;

    private BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    public static BinderWrapper fromBinder(IBinder binder) {
        return binder == null ? null : new BinderWrapper(binder);
    }
}
