/*
 * Names the kind of notice load, which decides the in-flight slot used and the UI updated on
 * success or failure.
 */
package unnamed;

enum LoadType
{
  INIT,
  PULL_DOWN,
  READ_MORE,
  ERROR_RETRY
}
