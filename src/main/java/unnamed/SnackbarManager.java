package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Shows one snackbar at a time: {@link #current} is on screen, {@link #next} waits for it to go.
 * Durations: > 0 milliseconds, -1 short, 0 long, -2 until dismissed.
 */
public class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    /** Shows the record's snackbar and schedules its timeout (messages keyed by the record). */
    public void showRecord(SnackbarRecord record) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            current = null;
            return;
        }
        callback.show();
        if (record.duration != -2) {
            int ms = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
            handler.postAtTime(() -> {
                synchronized (lock) {
                    cancelSnackbarLocked(record, 2);
                }
            }, record, SystemClock.uptimeMillis() + ms);
        }
    }

    /**
     * Dismisses the record's snackbar; event tells why (1 action, 2 timeout, 4 a next one came).
     * Returns false when its snackbar is gone already.
     */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss();
        return true;
    }

    public void showNextRecord() {
        if (next != null) {
            current = next;
            next = null;
            showRecord(current);
        }
    }
}
