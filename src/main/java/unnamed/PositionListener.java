/*
 * Receives a position in microseconds, scheduled through schedulePositionUpdate.
 */
package unnamed;

public interface PositionListener {
  public void onPosition(BasePlayer player, long lastKnownTimeUs);
}
