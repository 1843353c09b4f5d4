// Stand-in for one level of the measurement SDK's logger: writes to the Android log, tag "FA".
package unnamed;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logWithArg(Object arg, String message) {
        logWithValue(arg, message);
    }

    public void logWithArgs(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }
}
