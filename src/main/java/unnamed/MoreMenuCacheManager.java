package unnamed;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * The per-menu cache files of the more menu, kept in the app cache directory.
 */
final class MoreMenuCacheManager {

    private static final String FRIENDS_INFOS_PREFIX = "morecategory_friends_infos_";

    private static final MoreMenuCacheManager INSTANCE = new MoreMenuCacheManager();

    private MoreMenuCacheManager() {
    }

    static MoreMenuCacheManager getInstance() {
        return INSTANCE;
    }

    /** Deletes the cache file of this menu id; true when it is gone afterwards. */
    boolean deleteCache(long cacheId) {
        File dir = ApplicationHolder.getApplication().getApplicationContext().getCacheDir();
        File file = new File(dir, FRIENDS_INFOS_PREFIX + cacheId);
        return !file.exists() || file.delete();
    }
}
