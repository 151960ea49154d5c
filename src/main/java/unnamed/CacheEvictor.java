/*
 * Tracks cache fragments in a TreeSet ordered by FragmentComparator, together with a running byte
 * total checked against a fixed limit of 78643200 bytes. addFragment adds to both; while the total
 * is over the limit it walks the sorted fragments, asking the callback about each, for a bounded
 * number of passes. removeFragment takes a fragment out of the set and subtracts its current
 * length.
 */
package unnamed;

import java.security.InvalidParameterException;
import java.util.TreeSet;

final class CacheEvictor
{
  final EvictionCallback evictionCallback;
  final long maxCacheSize;
  final TreeSet<CacheFragment> sortedFragments;
  private final int maxEvictionPasses;
  private long currentSize;

  public CacheEvictor(EvictionCallback paramEvictionCallback)
  {
    this.maxEvictionPasses = 3;
    this.currentSize = 0L;
    if (78643200L < 0L)
      throw new InvalidParameterException("Cache size must be grater than zero.");
    this.maxCacheSize = 78643200L;
    this.sortedFragments = new TreeSet<>(new FragmentComparator());
    this.evictionCallback = paramEvictionCallback;
  }

  public final long addFragment(CacheFragment paramMMCacheFragment, long paramLong)
  {
    this.sortedFragments.add(paramMMCacheFragment);
    // The size added is the caller's figure, while removeFragment subtracts getLength(), so the
    // total stays right only if the two agree.
    this.currentSize += paramLong;
    if (this.currentSize > this.maxCacheSize)
    {
      int i = 0;
      while (this.currentSize > this.maxCacheSize)
      {
        // evict at most one fragment per pass
        for (CacheFragment candidate : this.sortedFragments)
        {
          // Candidates come in comparator order, earliest expire time first, and a pass stops at
          // the first one the callback accepts.
          if (this.evictionCallback.shouldEvict(candidate))
            break;
        }
        int next = i + 1;
        // With i running from 0 through 4, at most five passes run, even if the total is still
        // over the limit.
        if (i > 3)
          break;
        i = next;
      }
    }
    return this.currentSize;
  }

  public final boolean removeFragment(CacheFragment paramMMCacheFragment)
  {
    // Null, or a fragment not in the set, leaves the total unchanged and returns false.
    if ((paramMMCacheFragment == null) || (!this.sortedFragments.remove(paramMMCacheFragment)))
      return false;
    this.currentSize -= paramMMCacheFragment.getLength();
    return true;
  }
}
