package unnamed;

import java.lang.ref.WeakReference;

/** A snackbar in SnackbarManager's hands: its duration and its callback, weakly held. */
public class SnackbarRecord {
    public int duration;
    public final WeakReference<SnackbarCallback> callback;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
