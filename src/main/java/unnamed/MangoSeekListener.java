/*
 * Posts an empty message 2 to the owner's event handler once the Mango library completes a seek,
 * so onSeekComplete runs on the event looper.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Seek completion callback to send {@link SeekCompleteListener#onSeekComplete(BasePlayer)} messages.
 */
final class MangoSeekListener implements MediaPlayer.OnSeekCompleteListener {
  final MangoMediaPlayer owner;

  MangoSeekListener(MangoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onSeekComplete(MediaPlayer mediaPlayer) {
    owner.eventHandler.sendEmptyMessage(2);
  }
}
