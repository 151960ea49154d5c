/*
 * Turns a platform player error into message 5, which carries a PlayerError built from the what
 * and extra codes. The message is queued on the owner's event handler.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * Error callback to send {@link ErrorListener#onError(BasePlayer, Exception)} messages.
 */
final class AndroidErrorListener implements MediaPlayer.OnErrorListener {
  final AndroidMediaPlayer owner;

  AndroidErrorListener(AndroidMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    Message message = owner.eventHandler.obtainMessage(5,
            new PlayerError(what, extra));
    owner.eventHandler.sendMessage(message);
    // Returning true tells MediaPlayer the error was handled, so it does not go on to call its
    // completion listener.
    return true;
  }
}
