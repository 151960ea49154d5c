/*
 * Supplies a new empty LinkedHashSet, which keeps insertion order, on each construct call.
 */
package unnamed;

import java.util.LinkedHashSet;

final class SetSupplier
  implements ObjectSupplier
{
  final CacheOwner co;

  SetSupplier(CacheOwner cacheOwner)
  {
    this.co = cacheOwner;
  }

  @Override
  public final Object construct()
  {
    return new LinkedHashSet();
  }
}
