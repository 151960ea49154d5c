/*
 * Forwards a Mango library video size change as message 6, with the width and height as its two
 * arguments. It stores nothing, since MangoMediaPlayer reads the size from the library on request.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * Video size changed callback to send {@link VideoSizeListener#onVideoSizeChanged(BasePlayer, int, int)} messages.
 */
final class MangoVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
  final MangoMediaPlayer owner;

  MangoVideoSizeListener(MangoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
    Message message = owner.eventHandler.obtainMessage(6,
            width, height);
    owner.eventHandler.sendMessage(message);
  }
}
