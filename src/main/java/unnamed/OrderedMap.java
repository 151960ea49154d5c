package unnamed;

import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in insertion order, so they are written back in the order they
 * were read.
 */
public final class OrderedMap<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = 1L;
}
