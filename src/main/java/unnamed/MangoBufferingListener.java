/*
 * Relays the Mango library's buffering percent, which arrives through the platform
 * OnBufferingUpdateListener interface. It reaches the owner's event handler as message 4, with the
 * percent as the first argument.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * Buffer callback to send {@link BufferingListener#onBufferingUpdate(BasePlayer, int)} messages.
 */
final class MangoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
  final MangoMediaPlayer owner;

  MangoBufferingListener(MangoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onBufferingUpdate(MediaPlayer mediaPlayer, int bufferedPercent) {
    Message message = owner.eventHandler.obtainMessage(4,
            bufferedPercent, 0);
    owner.eventHandler.sendMessage(message);
  }
}
