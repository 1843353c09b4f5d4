/*
 * Constants: a prefixed log tag and the SQLite side-file suffixes for journal, shm and wal.
 */
package unnamed;

public abstract class WorkDbPathHelper {
    public static final String TAG = WorkLogger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};
}
