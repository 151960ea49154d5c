package unnamed;

import java.util.LinkedHashMap;

/**
 * A map keyed by long ids (message ids) that keeps insertion order.
 */
public class LongKeyedMap<V> extends LinkedHashMap<Long, V> {
    private static final long serialVersionUID = 1L;

    public LongKeyedMap() {
        super();
    }

    public LongKeyedMap(int initialCapacity) {
        super(initialCapacity);
    }

    public final V get(long key) {
        return super.get(Long.valueOf(key));
    }

    public final boolean containsKey(long key) {
        return super.containsKey(Long.valueOf(key));
    }
}
