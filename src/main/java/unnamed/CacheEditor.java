package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.OverScroller;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.TouchImageView;

import java.io.File;
import java.io.IOException;

/**
 * Shared holder used as a disk cache entry editor, as a cached string preference or as the
 * scroller state of a {@link TouchImageView}, depending on the constructor used.
 */
public final class CacheEditor {
	public final Object owner;
	public boolean loaded;
	public Object value;
	public Object target;

	/**
	 * For an entry that is not yet readable, value holds one written flag per cache value.
	 * Readable entries get null instead.
	 */
	public CacheEditor(DiskCache cache, CacheEntry entry) {
		owner = cache;
		this.target = entry;
		value = entry.readable ? null : new boolean[cache.valueCount];
	}

	/** Completes this edit through the owning cache as a success, keeping the written files. */
	public final void commit() throws IOException {
		DiskCache.completeEdit((DiskCache) owner, this, true);
	}

	/** Returns the file for the first value of the entry being edited. */
	public final File getFile() {
		synchronized ((DiskCache) owner) {
			CacheEntry entry = (CacheEntry) target;
			// Only the editor currently registered on the entry may hand out its file.
			if (entry.currentEditor != this) {
				throw new IllegalStateException();
			}

			// Marks value 0 as written. Readable entries have no flag array.
			if (!entry.readable) {
				((boolean[]) value)[0] = true;
			}

			File dirtyFile = entry.dirtyFiles[0];

			((DiskCache) owner).directory.mkdirs();

			return dirtyFile;
		}
	}

	/** Returns the stored string, reading it from the preferences only on the first call. */
	public final String getString() {
		// A null result is cached too, so a missing key is read only once.
		if (!loaded) {
			loaded = true;
			value = ((PreferencesProvider) owner).getPreferences().getString((String) target, null);
		}
		return (String) value;
	}

	public final void putString(String newValue) {
		SharedPreferences.Editor editor = ((PreferencesProvider) owner).getPreferences().edit();
		editor.putString((String) target, newValue);
		editor.apply();
		// The cached copy updates at once, although apply writes to disk asynchronously.
		this.value = newValue;
	}

	public CacheEditor(TouchImageView view, Context context) {
		owner = view;
		loaded = false;
		value = new OverScroller(context);
	}

	public CacheEditor(PreferencesProvider preferences, String key) {
		owner = preferences;
		Checks.checkNotEmpty(key);
		this.target = key;
	}
}
