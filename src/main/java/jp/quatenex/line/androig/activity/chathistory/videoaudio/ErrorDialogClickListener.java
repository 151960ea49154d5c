/*
 * Dismissing an error dialog closes whichever player built this listener.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;

final class ErrorDialogClickListener
    implements DialogInterface.OnClickListener
{
  ErrorDialogClickListener(VideoPlayer player)
  {
    this.player = player;
    this.rmPlayer = null;
  }

  ErrorDialogClickListener(RMVideoPlayer player)
  {
    this.player = null;
    this.rmPlayer = player;
  }

  /** The full-screen player closes its engine first; the rich-message player just finishes. */
  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    // Each constructor sets just one field, so a null player means the rich-message constructor
    // was used and rmPlayer is set.
    if (player != null)
      player.closePlayer();
    else
      rmPlayer.finish();
  }

  private final VideoPlayer player;
  private final RMVideoPlayer rmPlayer;
}
