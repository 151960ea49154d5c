/*
 * Sync task that deletes one MoreMenu cache entry by id and turns a false result into an
 * exception, so the run counts as failed.
 */
package unnamed;

public final class DeleteMoreMenuCacheTask extends BaseTask {
    private final long cacheId;

    private DeleteMoreMenuCacheTask(long cacheId) {
        super(-1, SyncType.DELETE_MORE_MENU_OLD_CACHE);
        this.cacheId = cacheId;
    }

    public DeleteMoreMenuCacheTask(long cacheId, byte unused) {
        this(cacheId);
    }

    @Override
    public final Object execute() throws Exception {
        if (MoreMenuCacheManager.getInstance().deleteCache(this.cacheId)) {
            return null;
        }
        throw new Exception("failed delete MoreMenu cache file.");
    }
}
