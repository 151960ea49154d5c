/*
 * Called after the player has carried out a seekTo request.
 */
package unnamed;

public interface SeekCompleteListener {
  public void onSeekComplete(BasePlayer player);
}
