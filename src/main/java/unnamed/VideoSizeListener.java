/*
 * Receives the new video width and height whenever the player reports a change.
 */
package unnamed;

public interface VideoSizeListener {
  public void onVideoSizeChanged(BasePlayer player, int width, int height);
}
