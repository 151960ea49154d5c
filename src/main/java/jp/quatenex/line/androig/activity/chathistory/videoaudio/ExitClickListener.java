/*
 * Confirming the exit dialog closes the player, first deleting the local copy when the media
 * origin is LINE; other origins keep their file.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;

final class ExitClickListener
    implements DialogInterface.OnClickListener
{
  ExitClickListener(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    if (player.mediaOrigin == MediaOrigin.LINE)
      player.deleteLocalCopy();
    player.closePlayer();
  }

  private final VideoPlayer player;
}
