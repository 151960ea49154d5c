/*
 * A Bytes value that maps string keys to Bytes values in an OrderedMap. It takes its equality and
 * hash code from that map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ValueMap extends Bytes {

    private final OrderedMap<String, Bytes> map = new OrderedMap<>();

    public final void put(String key, Bytes value) {
        // A null value is stored as VoidValue.INSTANCE, so put never stores null.
        if (value == null) {
            value = VoidValue.INSTANCE;
        }
        map.put(key, value);
    }

    public final Set<Map.Entry<String, Bytes>> entries() {
        return map.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another ValueMap whose map is equal, which keeps equals in step with
        // hashCode.
        return o == this || o instanceof ValueMap && ((ValueMap) o).map.equals(map);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }
}
