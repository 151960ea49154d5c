/*
 * Bridges the platform player's buffering callback to the owner's event handler. It repackages the
 * buffered percent as message 4, with the percent in the first argument, so the listener runs on
 * the event looper.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * Buffer callback to send {@link BufferingListener#onBufferingUpdate(BasePlayer, int)} messages.
 */
final class AndroidBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
  final AndroidMediaPlayer owner;

  AndroidBufferingListener(AndroidMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onBufferingUpdate(MediaPlayer mp, int percent) {
    Message message = owner.eventHandler.obtainMessage(4,
            percent, 0);
    owner.eventHandler.sendMessage(message);
  }
}
