/*
 * Immutable record of one queued database write or removal for a single key.
 */
package unnamed;

final class CacheUpdate
{
  // 'p' = put, 'r' = remove
  final char type;
  final GeneralKey key;
  final Object value;

  CacheUpdate(char type, GeneralKey key, Object value)
  {
    this.type = type;
    this.key = key;
    this.value = value;
  }
}
