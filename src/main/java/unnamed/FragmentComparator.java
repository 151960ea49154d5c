/*
 * Orders fragments by ascending expire time, then by descending start position, then by key hash.
 * A result of 0 makes a TreeSet treat two fragments as one element, so fragments that agree on all
 * three are stored once.
 */
package unnamed;

import java.util.Comparator;

final class FragmentComparator
  implements Comparator<CacheFragment>
{
  @Override
  public final int compare(CacheFragment paramMMCacheFragment1, CacheFragment paramMMCacheFragment2)
  {
    long l2;
    long l1 = paramMMCacheFragment1.expireTime - paramMMCacheFragment2.expireTime;
    if (l1 == 0L)
    {
      l2 = paramMMCacheFragment1.startPosition;
      l1 = paramMMCacheFragment2.startPosition - l2;
      if (l1 == 0L)
        l1 = (long) paramMMCacheFragment2.key.hashCode() - paramMMCacheFragment1.key.hashCode();
    }
    if (l1 == 0L)
      return 0;
    if (l1 > 0L)
      return 1;
    return -1;
  }
}
