/*
 * Called when an asynchronous prepare finishes and playback can start.
 */
package unnamed;

public interface PreparedListener {
  public void onPrepared(BasePlayer player);
}
