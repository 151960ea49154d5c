package unnamed;

import android.util.SparseArray;

/**
 * One DiskCache per cache id, each in its own directory ("image_cache_" + id), so loaders asking
 * for the same id share files.
 */
public final class DiskCacheFactory {

    private static final SparseArray<DiskCache<Object>> caches = new SparseArray<DiskCache<Object>>();

    private DiskCacheFactory() {
    }

    public static synchronized DiskCache<Object> create(Integer id) {
        int key = id != null ? id.intValue() : 0;
        DiskCache<Object> cache = caches.get(key);
        if (cache == null) {
            cache = new DiskCache<Object>("image_cache_" + key);
            caches.put(key, cache);
        }
        return cache;
    }
}
