// Stand-in for WorkManager's Logger: log tags get the "WM-" prefix, cut to Android's 23 chars.
package unnamed;

public final class WorkLogger {
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
