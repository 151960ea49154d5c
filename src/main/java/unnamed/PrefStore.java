/*
 * Wraps one SharedPreferences file and hides how writes reach disk. On SDK level 9 and later each
 * write ends in apply() and reads go straight to the preferences. Below 9, writes are committed on
 * a worker thread through SingleCommitTask or BatchCommitTask. Until that commit finishes, written
 * values sit in memoryValues and removed keys in removedKeys, and the getters consult these first.
 * The commit tasks call back forgetKey or forgetKeys to drop cached entries once the disk is up to
 * date.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrefStore {
    
    // Marks a key that was removed but whose removal is not yet committed
    private static final Object LOCK = new Object();
    /**
     * The backing file; getAll reads it directly and does not see entries still waiting in the two
     * maps.
     */
    private final SharedPreferences prefs;
    /**
     * Created only below SDK 9 and null otherwise; each method that touches it checks the version
     * first and is synchronized on this store.
     */
    private Map<String, Object> memoryValues;
    /**
     * Keys removed but not yet committed; lookupCache returns LOCK for them.
     */
    private Set<String> removedKeys;
    
    public PrefStore(SharedPreferences prefs) {
        this.prefs = prefs;
        if (Build.VERSION.SDK_INT < 9) {
            memoryValues = new HashMap<>();
            removedKeys = new HashSet<>();
        }
    }
    
    public final Map<String, ?> getAll() {
        return prefs.getAll();
    }
    
    public final void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        // Below SDK 9 the clear is committed in the background with a null key.
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            commitInBackground(editor, null);
        }
    }
    
    public final void putAll(List<Pair<String, Object>> pairs) {
        SharedPreferences.Editor editor = prefs.edit();
        final List keys = new ArrayList();
        // Each pair goes into one shared editor without a commit (wantCache false), so the whole
        // batch reaches disk in a single apply or commit.
        for (Pair pair : pairs) {
            putValue(editor, (String) pair.first, pair.second, false);
            keys.add(pair.first);
            // Cached here rather than in putValue because the batch is committed once below; below
            // SDK 9, reads see the values at once.
            cacheValue((String) pair.first, pair.second);
        }
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            jp.quatenex.line.androig.util.ExecutorType executorType = jp.quatenex.line.androig.util.ExecutorType.BASEACTIVITY;
            // BatchCommitTask commits and then forgets every key of the batch.
            jp.quatenex.line.androig.util.ThreadPools.getExecutor().execute(new BatchCommitTask(this, editor, keys));
        }
    }
    
    public final void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // wantCache true makes putValue cache the value and then apply or commit this single write
        // itself.
        putValue(editor, key, value, true);
    }
    
    public final String getString(String key, String defaultValue) {
        Object value = lookupCache(key);
        // On SDK 9 and later lookupCache returns null, so the read falls through to the
        // preferences.
        return value == LOCK ? null : value != null ? (String) value : prefs.getString(key, defaultValue);
    }
    
    public final long getLong(String key, long defaultValue) {
        Object value = lookupCache(key);
        // A key whose removal is not yet committed reads as the default rather than the old value
        // still on disk.
        if (value == LOCK) {
            return defaultValue;
        } else if (value != null) {
            // The cached object is unboxed by a cast, so a key cached with another type throws
            // ClassCastException.
            return (Long) value;
        } else {
            return prefs.getLong(key, defaultValue);
        }
    }
    
    public final int getInt(String key, int defaultValue) {
        Object value = lookupCache(key);
        if (value == LOCK) {
            return defaultValue;
        } else if (value != null) {
            return (Integer) value;
        } else {
            return prefs.getInt(key, defaultValue);
        }
    }
    
    public final boolean getBoolean(String key, boolean defaultValue) {
        Object value = lookupCache(key);
        if (value == LOCK) {
            return defaultValue;
        } else if (value != null) {
            return (Boolean) value;
        } else {
            return prefs.getBoolean(key, defaultValue);
        }
    }
    
    public final void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            // Marked before the commit is queued, so a read in between does not see the old value.
            markRemoved(key);
            commitInBackground(editor, key);
        }
    }
    
    private final void putValue(SharedPreferences.Editor editor, String key, Object value, boolean wantCache) {
        // A null value is written as putString with null, which the editor treats as removing the
        // key.
        if (value == null)
            editor.putString(key, null);
        else {
            // Values of any type other than these five write nothing to the editor.
            if (value instanceof String)
                editor.putString(key, (String) value);
            else if (value instanceof Long)
                editor.putLong(key, (Long) value);
            else if (value instanceof Integer)
                editor.putInt(key, (Integer) value);
            else if (value instanceof Float)
                editor.putFloat(key, (Float) value);
            else if (value instanceof Boolean)
                editor.putBoolean(key, (Boolean) value);
        }
        // Skipped for putAll, which caches each value and commits once for the whole batch.
        if (wantCache) {
            cacheValue(key, value);
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            } else {
                commitInBackground(editor, key);
            }
        }
    }
    
    private synchronized void cacheValue(String key, Object value) {
        if (Build.VERSION.SDK_INT < 9) {
            memoryValues.put(key, value);
        }
    }
    
    /**
     * Returns LOCK for a pending removal, the value of a pending write, or null, meaning read the
     * preferences; always null on SDK 9 and later.
     */
    private synchronized Object lookupCache(String str) {
        if (Build.VERSION.SDK_INT < 9) {
            if (removedKeys.contains(str)) {
                return LOCK;
            } else {
                return memoryValues.get(str);
            }
        } else {
            return null;
        }
    }
    
    private synchronized void markRemoved(String key) {
        if (Build.VERSION.SDK_INT < 9) {
            removedKeys.add(key);
        }
    }
    
    /**
     * Called by BatchCommitTask after its commit; for each key it clears both the pending value
     * and any removal mark.
     */
    final synchronized void forgetKeys(List<String> keys) {
        if (Build.VERSION.SDK_INT < 9) {
            for (final String key : keys) {
                memoryValues.remove(key);
                removedKeys.remove(key);
            }
        }
    }
    
    /**
     * Called by SingleCommitTask after its commit; only the pending value is cleared.
     */
    final synchronized void forgetKey(String key) {
        if (Build.VERSION.SDK_INT < 9) {
            memoryValues.remove(key);
        }
    }
    
    private final void commitInBackground(SharedPreferences.Editor editor, String key) {
        jp.quatenex.line.androig.util.ExecutorType executorType = jp.quatenex.line.androig.util.ExecutorType.BASEACTIVITY;
        // Runs on the executor from ThreadPools.getExecutor, so the calling thread does not wait
        // for disk.
        jp.quatenex.line.androig.util.ThreadPools.getExecutor().execute(new SingleCommitTask(this, editor, key));
    }
}
