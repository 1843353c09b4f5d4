/*
 * Exercises small classes from unnamed directly, one test each, on real framework objects rather
 * than screens. The classes covered are ActionGuard's run-once rule, CacheKey's value equality and
 * argument checks, IndexedMapEntry over an ArrayBackedMap changed by hand, ObjectBlockBuffer's
 * growth, LongPairHolder's JSON reading, and CacheEditor over preferences and over DiskCache. The
 * tests share nothing but the Robolectric application and its files.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.*;

/** The rules of the SDK pieces in unnamed, on real maps, arrays, JSON, preferences and files. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    @Test
    public void actionGuardRunsItsActionOnceAndAReplacementAtOnceAfterStart() {
        // runs[0] counts the first action and runs[1] the replacement. An array lets the lambdas
        // change the counts.
        int[] runs = new int[2];
        ActionGuard guard = new ActionGuard();
        GuardedAction first = () -> runs[0]++;
        guard.setAction(first);
        // Setting an action alone does not run it.
        assertEquals(0, runs[0]);
        guard.runOnce();
        guard.runOnce();
        // Two runOnce calls plus setting the same action again still add up to one run.
        guard.setAction(first);
        assertEquals(1, runs[0]);
        // A different action set after the first run runs straight away.
        guard.setAction(() -> runs[1]++);
        assertEquals(1, runs[1]);
    }

    @Test
    public void cacheKeyEqualsByValueAndRejectsBadArguments() {
        StreamFormat a = new StreamFormat("video/avc"), b = new StreamFormat("audio/aac");
        CacheKey key = new CacheKey("dec", a, b, 1, 0);
        CacheKey same = new CacheKey("dec", new StreamFormat("video/avc"), b, 1, 0);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // Swapping the two ints gives a different key, as does swapping the formats on the next
        // line, so order counts in equality.
        assertNotEquals(key, new CacheKey("dec", a, b, 0, 1));
        assertNotEquals(key, new CacheKey("dec", b, a, 1, 0));
        // Both ints set to 1 are refused, as are an empty name and either null format.
        assertThrows(IllegalArgumentException.class, () -> new CacheKey("dec", a, b, 1, 1));
        assertThrows(IllegalArgumentException.class, () -> new CacheKey("", a, b, 0, 0));
        assertThrows(NullPointerException.class, () -> new CacheKey("dec", null, b, 0, 0));
        assertThrows(NullPointerException.class, () -> new CacheKey("dec", a, null, 0, 0));
    }

    @Test
    public void indexedMapEntryRefindsAMovedKeyAndPutsBackARemovedOne() {
        ArrayBackedMap map = new ArrayBackedMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        // Each entry is made from a position: a from slot 0, c from slot 2.
        IndexedMapEntry a = new IndexedMapEntry(map, 0), c = new IndexedMapEntry(map, 2);
        // "a" is removed the compact map's way: the last entry, "c", moves into its slot
        map.keyArray[0] = "c";
        map.valueArray[0] = 3;
        // Clearing the old last slot leaves c's original position empty, so c.getValue can only
        // succeed by finding "c" again by key.
        map.keyArray[2] = map.valueArray[2] = null;
        assertEquals(3, c.getValue());
        assertEquals(3, c.setValue(30));
        assertEquals(30, map.valueArray[map.indexOf("c")]);
        // "a" is gone, so getValue gives null and setValue returns null as the old value, yet
        // still puts "a" back with 10.
        assertNull(a.getValue());
        assertNull(a.setValue(10));
        assertEquals(10, map.valueArray[map.indexOf("a")]);
        assertEquals(10, a.getValue());
    }

    @Test
    public void objectBlockBufferGrowsByItsRuleAndRejectsNulls() {
        ObjectBlockBuffer buffer = new ObjectBlockBuffer();
        // The block holds the values 0 to 14.
        Object[] block = new Object[15];
        Arrays.setAll(block, i -> i);
        int[] capacities = new int[3];
        for (int n = 0; n < 3; n++) {
            buffer.appendBlock(block);
            capacities[n] = buffer.contents.length;
        }
        // 4 -> 16 (7 short of 15), 16 -> 32 (25 short of 30), 32 -> 49 (half plus one is enough)
        assertArrayEquals(new int[] {16, 32, 49}, capacities);
        // Three blocks of 15 give 45 elements, and index 44 holds the third block's last value,
        // 14.
        assertEquals(45, buffer.size);
        assertEquals(14, buffer.contents[44]);
        // The block is refused whole: the message names the null's index and size stays 45, so no
        // part of it was appended.
        block[7] = null;
        NullPointerException e = assertThrows(NullPointerException.class, () -> buffer.appendBlock(block));
        assertEquals("at index 7", e.getMessage());
        assertEquals(45, buffer.size);
    }

    @Test
    public void longPairHolderReadsItsJsonAndNothingFromOtherText() {
        // Text that is not JSON leaves both fields null instead of throwing.
        LongPairHolder holder = new LongPairHolder("not json");
        assertNull(holder.start);
        assertNull(holder.end);
        // Key "0" fills start and "1" fills end; 1099511627776 is 2^40, past int range, so it must
        // be read as a long.
        holder = new LongPairHolder("{\"0\": 5, \"1\": 1099511627776}");
        assertEquals(Long.valueOf(5), holder.start);
        assertEquals(Long.valueOf(1L << 40), holder.end);
        // A missing key leaves only its own field null.
        assertNull(new LongPairHolder("{\"0\": 5}").end);
    }

    @Test
    public void cacheEditorCachesItsStringAndWritesThrough() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sdk", 0);
        prefs.edit().putString("k", "one").commit();
        CacheEditor editor = new CacheEditor(() -> prefs, "k");
        assertEquals("one", editor.getString());
        // A change made straight to the preferences is not seen, because the first read is cached.
        prefs.edit().putString("k", "two").commit();
        assertEquals("one", editor.getString());
        // putString updates the cache and writes the preferences too.
        editor.putString("three");
        assertEquals("three", editor.getString());
        assertEquals("three", prefs.getString("k", null));
    }

    @Test
    public void diskCacheEditorHandsOutItsFileOnlyToTheCurrentEditorAndCommitKeepsIt() throws Exception {
        // Built over a "disk" folder in the app's cache directory, with 2 as its second argument.
        // The entry's dirtyFiles and cleanFiles arrays are indexed from 0 below.
        DiskCache cache = new DiskCache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "disk"), 2);
        CacheEntry entry = new CacheEntry(cache, "k");
        CacheEditor editor = new CacheEditor(cache, entry);
        // The editor must be the entry's currentEditor to get a file. The editor on the line after
        // the next one is not, and gets IllegalStateException.
        entry.currentEditor = editor;
        assertEquals(entry.dirtyFiles[0], editor.getFile());
        // For an entry that is not yet readable, getFile leaves value as a flag array with only
        // slot 0 set. It also creates the cache folder.
        assertArrayEquals(new boolean[] {true, false}, (boolean[]) editor.value);
        assertTrue(cache.directory.isDirectory());
        assertThrows(IllegalStateException.class, new CacheEditor(cache, entry)::getFile);
        // Once the entry is readable, a new current editor gets the same dirty file but no flag
        // array.
        entry.readable = true;
        CacheEditor again = new CacheEditor(cache, entry);
        entry.currentEditor = again;
        assertEquals(entry.dirtyFiles[0], again.getFile());
        assertNull(again.value);
        Files.write(again.getFile().toPath(), new byte[] {7});
        // commit moves the written byte into clean file 0 and clears currentEditor.
        again.commit();
        assertArrayEquals(new byte[] {7}, Files.readAllBytes(entry.cleanFiles[0].toPath()));
        assertNull(entry.currentEditor);
    }
}
