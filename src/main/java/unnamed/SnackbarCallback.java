package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** What SnackbarManager calls to show a snackbar's view on its parent and to take it away. */
public class SnackbarCallback {
    private final ViewGroup parent;
    private final View view;

    public SnackbarCallback(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
    }

    /** Removes the view, then the manager shows the snackbar waiting next, if any. */
    public void dismiss() {
        parent.removeView(view);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(this)) {
                manager.current = null;
                manager.showNextRecord();
            }
        }
    }
}
