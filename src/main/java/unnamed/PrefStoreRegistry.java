/*
 * Opens named SharedPreferences files and hands out one cached PrefStore per PrefStoreName. The
 * cache is keyed by the enum's ordinal in a SparseArray and guarded by that array's monitor.
 * getStore creates a store on first use, removeStore drops it so the next getStore builds a fresh
 * one, and flush commits the file synchronously.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.SparseArray;

import jp.quatenex.line.androig.common.AppHolder;

public final class PrefStoreRegistry {
    
    private static SparseArray<PrefStore> cache = new SparseArray<>();
    
    public static final SharedPreferences openPrefs(PrefStoreName prefStoreName) {
        try {
            // Mode 0 is Context.MODE_PRIVATE. Any exception, such as no application being
            // available yet, gives null, so each caller must handle null.
            return AppHolder.getApplication().getSharedPreferences(prefStoreName.prefName, 0);
        } catch (Exception ex) {
            return null;
        }
    }
    
    /** Same as openPrefs. */
    public static final SharedPreferences getPreferences(PrefStoreName prefStoreName) {
        return openPrefs(prefStoreName);
    }
    
    public static final PrefStore getStore(PrefStoreName prefStoreName) {
        PrefStore prefStore = null;
        if (prefStoreName != null) {
            synchronized (PrefStoreRegistry.cache) {
                // The cache is keyed by ordinal, not by the file name.
                prefStore = PrefStoreRegistry.cache.get(prefStoreName.ordinal());
            }
            if (prefStore == null) {
                SharedPreferences sharedPreferences = openPrefs(prefStoreName);
                // When the file cannot be opened nothing is cached, so a later call tries again.
                if (sharedPreferences != null) {
                    prefStore = new PrefStore(sharedPreferences);
                    synchronized (PrefStoreRegistry.cache) {
                        PrefStoreRegistry.cache.put(prefStoreName.ordinal(), prefStore);
                    }
                }
            }
        }
        
        // Null for a null name or for a file that could not be opened.
        return prefStore;
    }
    
    /**
     * Writes the named preferences to disk now, with every change applied so far (an empty commit
     * stores the whole in-memory state synchronously). False when they cannot be opened or written.
     */
    public static final boolean flush(PrefStoreName prefStoreName) {
        SharedPreferences sharedPreferences = prefStoreName != null ? openPrefs(prefStoreName) : null;
        // Short-circuits, so a failed open returns false without creating an editor.
        return sharedPreferences != null && sharedPreferences.edit().commit();
    }

    public static final boolean removeStore(PrefStoreName prefStoreName) {
        if (prefStoreName != null) {
            synchronized (cache) {
                // Only the cached wrapper goes; the file and its contents stay, and true comes
                // back even when nothing was cached.
                cache.delete(prefStoreName.ordinal());
            }
            return true;
        }
        return false;
    }
}
