/*
 * Pairs one directory name under the cache root with the option used to prune it.
 */
package unnamed;

final class CacheTarget
{
    CacheGcOption option;
    String dirName;
    
    public CacheTarget(final CacheGcOption option, final String dirName) {
        this.option = option;
        this.dirName = dirName;
    }
}
