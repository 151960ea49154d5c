package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared bitmap loaders by numeric key, registered once at startup (the application registers the
 * main "line" loader under 20).
 */
public final class TaskRegistry {

    private static final ConcurrentHashMap<Integer, BitmapLoader<?>> LOADERS = new ConcurrentHashMap<Integer, BitmapLoader<?>>();

    private TaskRegistry() {
    }

    /** Registers the loader under the key; a later registration replaces an earlier one. */
    public static void register(Integer key, BitmapLoader<?> loader) {
        LOADERS.put(key, loader);
    }

    /** The loader registered under the key, or null. */
    @SuppressWarnings("unchecked")
    public static <P> BitmapLoader<P> get(Integer key) {
        return (BitmapLoader<P>) LOADERS.get(key);
    }
}
