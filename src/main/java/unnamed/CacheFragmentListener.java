/*
 * Receives fragment events: release after the file is deleted, errors raised by release, and
 * length changes when a writer closes.
 */
package unnamed;

public abstract interface CacheFragmentListener
{
  public abstract void onFragmentReleased(CacheFragment paramMMCacheFragment);

  public abstract void onFragmentError(Exception paramException);

  public abstract void onFragmentResized(CacheFragment paramMMCacheFragment, long paramLong);
}
