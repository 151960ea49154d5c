package unnamed;

import java.util.Map;

final class CacheRemovalListener implements ThemeDownloadListener {

    final ThemeCache cache;

    CacheRemovalListener(ThemeCache themecache) {
        cache = themecache;
    }

    @Override
    public final void onProgress(ThemeDownloadKey task, float progress, long speed) {
    }

    /**
     * The entry for the finished task is removed under the same lock that guards the per-type maps.
     * An unknown product type is a no-op.
     */
    @Override
    public final void onComplete(ThemeDownloadKey task, ProductDetailWrapper pdw, Throwable e) {
        synchronized (cache.themeCache) {
            Map<String, ThemeCacheEntry> map = cache.themeCache.get(task.productType);
            if (map != null) {
                map.remove(task.id);
            }
        }
    }
}
