package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

/**
 * A memory cache of bitmaps by key.
 */
public interface BitmapCache2<K> {

    /** The cached bitmap, or null. */
    Bitmap get(K key);

    void put(K key, Bitmap bitmap);

    void remove(K key);

    void clear();

    /** The keys cached now. */
    Set<K> keySet2();
}
