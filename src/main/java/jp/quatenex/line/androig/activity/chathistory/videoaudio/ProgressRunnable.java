/*
 * Carries one download progress report from FileDownloadTask onto the player's handler, where it
 * updates the progress bar with the current and total amounts.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

final class ProgressRunnable implements Runnable
{
  ProgressRunnable(FileDownloadTask callback, long current, long total)
  {
    this.callback = callback;
    this.current = current;
    this.total = total;
  }

  @Override
  public final void run()
  {
    callback.player.updateProgressBar(current, total);
  }

  private final FileDownloadTask callback;
  private final long current;
  private final long total;
}
