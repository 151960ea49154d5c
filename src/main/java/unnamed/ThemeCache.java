package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The theme downloads in progress, per shop type and product id. A download is recorded when it
 * starts; the listener returned then removes it when the download completes or fails. All access
 * to the maps holds the lock of themeCache.
 */
final class ThemeCache {
    final Map<ShopType, Map<String, ThemeCacheEntry>> themeCache = new HashMap<ShopType, Map<String, ThemeCacheEntry>>();

    ThemeDownloadListener track(ThemeDownloadKey key) {
        synchronized (themeCache) {
            Map<String, ThemeCacheEntry> map = themeCache.get(key.productType);
            if (map == null) {
                map = new HashMap<String, ThemeCacheEntry>();
                themeCache.put(key.productType, map);
            }
            map.put(key.id, new ThemeCacheEntry(key, System.currentTimeMillis()));
        }
        return new CacheRemovalListener(this);
    }

    boolean isDownloading(ThemeDownloadKey key) {
        synchronized (themeCache) {
            final Map<String, ThemeCacheEntry> map = themeCache.get(key.productType);
            return map != null && map.containsKey(key.id);
        }
    }
}
