package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A process-wide memory cache of bitmaps by key, bounded to an eighth of the heap.
 */
public final class BitmapMemoryCache {

    private static final BitmapMemoryCache INSTANCE = new BitmapMemoryCache();

    private final LruCache<String, Bitmap> cache;

    private BitmapMemoryCache() {
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024L / 8L);
        this.cache = new LruCache<String, Bitmap>(Math.max(maxKb, 1024)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(value.getByteCount() / 1024, 1);
            }
        };
    }

    public static BitmapMemoryCache getInstance() {
        return INSTANCE;
    }

    /** The cached bitmap of key, or null. */
    public Bitmap get(String key) {
        return key == null ? null : this.cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            this.cache.put(key, bitmap);
        }
    }

    public void clear() {
        this.cache.evictAll();
    }
}
