/*
 * Forwards a snackbar action tap to the caller's listener first, then asks SnackbarManager to
 * cancel that same snackbar.
 */
package unnamed;

import android.view.View;

/** A snackbar's action button: runs the caller's listener, then dismisses the snackbar. */
public class ActionClickListener implements View.OnClickListener {
    private final SnackbarHolder holder;
    private final View.OnClickListener listener;

    public ActionClickListener(SnackbarHolder holder, View.OnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        SnackbarManager manager = SnackbarManager.getInstance();
        // The check and the cancel share the manager's lock, so the current snackbar can't change
        // in between; a snackbar already replaced is left alone.
        synchronized (manager.lock) {
            if (manager.isCurrent(holder.callback)) {
                manager.cancelSnackbarLocked(manager.current, 1);
            }
        }
    }
}
