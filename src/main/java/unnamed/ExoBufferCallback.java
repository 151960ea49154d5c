/*
 * Converts a buffer update from the Exo media source into message 4 carrying a percent. It reports
 * only for remote sources, and only while a buffering listener is set.
 */
package unnamed;

import android.os.Message;

/**
 * Buffer callback to send {@link BufferingListener#onBufferingUpdate(BasePlayer, int)} messages.
 */
final class ExoBufferCallback implements BufferCallback {

  final ExoMediaPlayer owner;

  ExoBufferCallback(ExoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onBufferUpdate() {
    if (owner.isRemote) {
      if (owner.eventHandler.getBufferingListener() != null) {
        try {
          long buffered = owner.exoPlayer.getBufferedPosition();
          long duration = owner.exoPlayer.getDuration();
          // Percent is the buffered position over the duration, truncated: 30000 of 120000 gives
          // 25. A zero or negative value on either side gives 0.
          int progress = (buffered > 0 && duration > 0)
              ? (int) ((duration != 0 ? (100f * buffered) / duration : 100f)) : 0;
              Message message = owner.eventHandler.obtainMessage(4,
                  progress, 0);
              owner.eventHandler.sendMessage(message);
        } catch (Exception ex) { }
      }
    }
  }
}
