/*
 * Posts an empty message 3 to the owner's event handler when the Mango library reports the end of
 * playback, so completion is delivered on the event looper.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Completion callback to send {@link CompletionListener#onCompletion(BasePlayer)} messages.
 */
final class MangoCompletionListener implements MediaPlayer.OnCompletionListener {
  final MangoMediaPlayer owner;

  MangoCompletionListener(MangoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    owner.eventHandler.sendEmptyMessage(3);
  }
}
