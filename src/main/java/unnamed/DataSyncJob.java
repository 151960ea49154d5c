/*
 * Marks its search-cache key invalid, then starts a prefetch, and always reports success.
 */
package unnamed;

final class DataSyncJob implements Job
{
    private final GeneralKey key;
    
    DataSyncJob(final GeneralKey key)
    {
        this.key = key;
    }
    
    @Override
    public final boolean execute()
    {
        SearchCache.invalidateFlag(key);
        SearchCache.startPrefetch();
        return true;
    }
}
