/*
 * Called when the player reaches the end of the media.
 */
package unnamed;

public interface CompletionListener {
  public void onCompletion(BasePlayer player);
}
