// Stand-in for the image library's disk cache entry: one clean and one dirty (being written)
// file per value, whether it has been written once, and the editor editing it.
package unnamed;

import java.io.File;

public final class CacheEntry {
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public CacheEditor currentEditor;

    public CacheEntry(DiskCache cache, String key) {
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];
        for (int i = 0; i < cache.valueCount; i++) {
            cleanFiles[i] = new File(cache.directory, key + "." + i);
            dirtyFiles[i] = new File(cache.directory, key + "." + i + ".tmp");
        }
    }
}
