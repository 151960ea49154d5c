/*
 * Decides, for each fragment, whether CacheEvictor stops its current eviction pass at it.
 */
package unnamed;

public abstract interface EvictionCallback
{
  public abstract boolean shouldEvict(CacheFragment paramMMCacheFragment);
}
