/*
 * Thread-safe multimap from a key to a list of values; every mutation holds the instance's
 * monitor. When duplicates are disallowed, a value already in a key's list is not added again.
 * Reads hand out copies or removed lists, so callers never touch a list the map still holds, and
 * toString works on a snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SynchronizedListValueMap<K, V> {

    /**
     * Each key maps to a list created here; removeValue drops any list whose last value is
     * removed.
     */
    private Map<K, List<V>> map;
    private final boolean allowDuplicates;

    public SynchronizedListValueMap(boolean allowDuplicates) {
        this.map = new HashMap();
        this.allowDuplicates = allowDuplicates;
    }

    public SynchronizedListValueMap() {
        this(true);
    }

    public final boolean add(K key, V value) {
        boolean isAdd = true;
        synchronized (this) {
            List<V> values = this.map.get(key);
            if (values == null) {
                values = new ArrayList();
                this.map.put(key, values);
            }
            if (!this.allowDuplicates) {
                // Example: with duplicates disallowed, adding x twice to key k stores [x] and the
                // second call returns false.
                isAdd = !values.contains(value);
            }
            if (isAdd) {
                values.add(value);
            }
        }
        return isAdd;
    }

    /**
     * Adds as add does but returns whether the key was present before, not whether the value was
     * stored.
     */
    public final boolean addReportingKey(K key, V value) {
        synchronized (this) {
            boolean contains = this.map.containsKey(key);
            List<V> values = this.map.get(key);
            if (values == null) {
                values = new ArrayList();
                this.map.put(key, values);
            }
            if (!this.allowDuplicates) {
                if (!values.contains(value)) {
                    values.add(value);
                }
            } else {
                values.add(value);
            }
            return contains;
        }
    }

    public final List<V> getValues(K key) {
        List<V> list = null;
        // Returns null for an absent key, otherwise a copy the caller may change freely.
        if (this.map.containsKey(key)) {
            synchronized (this) {
                list = new ArrayList(this.map.get(key));
            }
        }
        return list;
    }

    public final List<V> removeValues(K key) {
        List<V> list = null;
        if (this.map.containsKey(key)) {
            synchronized (this) {
                // The removed list itself is returned; the map no longer refers to it.
                list = (List) this.map.remove(key);
            }
        }
        return list;
    }

    public final boolean removeValue(V value) {
        boolean removed = false;
        if (this.map.size() > 0) {
            synchronized (this) {
                Iterator<Map.Entry<K, List<V>>> iterator = this.map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<K, List<V>> entry = iterator.next();
                    List<V> values = (List) entry.getValue();
                    // A null list is pruned as well.
                    if (values == null) {
                        iterator.remove();
                    } else {
                        // List.remove drops only the first equal element in each list. Example:
                        // with {a=[x, x], b=[x]}, removing x leaves {a=[x]}, drops b and returns
                        // true.
                        if (values.remove(value)) {
                            removed = true;
                        }
                        if (values.size() == 0) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        return removed;
    }

    private Map<K, List<V>> copyMap() {
        Map<K, List<V>> results = new HashMap();
        synchronized (this) {
            for (Map.Entry<K, List<V>> entry : this.map.entrySet()) {
                List<V> list = (List) entry.getValue();
                // Null and empty lists are left out of the snapshot.
                if (!(list == null || list.size() <= 0)) {
                    results.put(entry.getKey(), new ArrayList(list));
                }
            }
        }
        return results;
    }

    public final String toString() {
        // Builds the text from a snapshot so the lock is not held while the values' toString runs.
        Map<K, List<V>> copy = copyMap();
        StringBuilder sb = new StringBuilder();
        sb.append("SynchronizedListValueMap [allowDuplicatedValue=").append(this.allowDuplicates).append(", map=[");
        for (Map.Entry<K, List<V>> entry : copy.entrySet()) {
            sb.append(" {key=").append(entry.getKey()).append(", value=[");
            List<V> values = (List) entry.getValue();
            if (values != null) {
                for (V v : values) {
                    sb.append(v).append(",");
                }
            }
            sb.append("]").append("},");
        }
        return sb.append("]").toString();
    }
}
