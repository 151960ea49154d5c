/*
 * Receives how much of the stream is buffered, as a percent.
 */
package unnamed;

public interface BufferingListener {
  public void onBufferingUpdate(BasePlayer player, int percent);
}
