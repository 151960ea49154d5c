/*
 * Posts an empty message 1 to the owner's event handler when the Mango library finishes an
 * asynchronous prepare, so onPrepared runs on the event looper.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Prepared callback to send {@link PreparedListener#onPrepared(BasePlayer)} messages.
 */
final class MangoPreparedListener implements MediaPlayer.OnPreparedListener {
  final MangoMediaPlayer owner;

  MangoPreparedListener(MangoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    owner.eventHandler.sendEmptyMessage(1);
  }
}
