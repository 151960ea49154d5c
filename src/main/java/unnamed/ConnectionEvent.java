/*
 * Kinds of connectivity transition: connected, disconnected or changed.
 */
package unnamed;

enum ConnectionEvent
{
  CONNECTED,
  DISCONNECTED,
  CHANGED
}
