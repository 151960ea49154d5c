/*
 * Wraps a Mango library error's what and extra codes in a PlayerError and posts it as message 5 on
 * the owner's event handler.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * Error callback to send {@link ErrorListener#onError(BasePlayer, Exception)} messages.
 */
final class MangoErrorListener implements MediaPlayer.OnErrorListener {
  final MangoMediaPlayer owner;

  MangoErrorListener(MangoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    Message message = owner.eventHandler.obtainMessage(5,
            new PlayerError(what, extra));
    owner.eventHandler.sendMessage(message);
    // Returning true marks the error as handled.
    return true;
  }
}
