// Stand-in for the image library's disk LRU cache, as far as CacheEditor uses it: its folder,
// the number of values per entry, and the end of an edit.
package unnamed;

import java.io.File;
import java.io.IOException;

public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Ends editor's edit: on success the written files become the entry's values, else they go. */
    public static void completeEdit(DiskCache cache, CacheEditor editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.target;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (!success) {
                    dirty.delete();
                } else if (dirty.exists() && !dirty.renameTo(entry.cleanFiles[i])) {
                    throw new IOException("cannot keep " + dirty);
                }
            }
            entry.currentEditor = null;
            entry.readable |= success;
        }
    }
}
