package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that holds at most maxSize units, the sum of sizeOf over its values (1 per value
 * unless a subclass weighs them), and drops the least recently used entries to stay under it.
 * Thread-safe; null keys and values are not stored.
 */
public class LruCache2<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<K, V>(16, 0.75f, true);
    private final int maxSize;
    private int size;
    private int hitCount;
    private int missCount;

    public LruCache2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** The weight of a value; 1 by default. */
    protected int sizeOf(V value) {
        return 1;
    }

    private int safeSizeOf(V value) {
        int result = sizeOf(value);
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + value);
        }
        return result;
    }

    public final synchronized V get(K key) {
        if (key == null) {
            return null;
        }
        V value = this.map.get(key);
        if (value != null) {
            this.hitCount++;
        } else {
            this.missCount++;
        }
        return value;
    }

    /** Stores the value and returns the one it replaced, if any. */
    public final synchronized V put(K key, V value) {
        if (key == null || value == null) {
            return null;
        }
        this.size += safeSizeOf(value);
        V previous = this.map.put(key, value);
        if (previous != null) {
            this.size -= safeSizeOf(previous);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    public final synchronized V remove(K key) {
        if (key == null) {
            return null;
        }
        V previous = this.map.remove(key);
        if (previous != null) {
            this.size -= safeSizeOf(previous);
        }
        return previous;
    }

    private void trimToSize(int limit) {
        Iterator<Map.Entry<K, V>> it = this.map.entrySet().iterator();
        while (this.size > limit && it.hasNext()) {
            Map.Entry<K, V> eldest = it.next();
            it.remove();
            this.size -= safeSizeOf(eldest.getValue());
        }
    }

    public final synchronized void evictAll() {
        this.map.clear();
        this.size = 0;
    }

    public final void clear() {
        evictAll();
    }

    public final synchronized int size() {
        return this.size;
    }

    public final int maxSize() {
        return this.maxSize;
    }

    /** A copy of the entries, least recently used first. */
    public final synchronized Map<K, V> snapshot() {
        return new LinkedHashMap<K, V>(this.map);
    }

    @Override
    public final synchronized String toString() {
        int accesses = this.hitCount + this.missCount;
        int hitPercent = accesses != 0 ? (100 * this.hitCount / accesses) : 0;
        return String.format(java.util.Locale.US, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                this.maxSize, this.hitCount, this.missCount, hitPercent);
    }
}
