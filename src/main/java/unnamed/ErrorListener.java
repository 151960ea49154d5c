/*
 * Receives player errors; Android and Mango errors arrive as PlayerError objects.
 */
package unnamed;

public interface ErrorListener {
  public boolean onError(BasePlayer player, Exception error);
}
