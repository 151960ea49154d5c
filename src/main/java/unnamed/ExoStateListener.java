package unnamed;

import android.os.Message;

/**
 * Listens for state changes in the {@link ExoMediaPlayer}. Sends prepared, seek, completion and
 * error callbacks as appropriate.
 */
final class ExoStateListener implements com.google.android.exoplayer.ExoPlayer.Listener {
  final ExoMediaPlayer owner;

  ExoStateListener(ExoMediaPlayer owner) {
    this.owner = owner;
  }

  /**
   * Each requested event is posted once, because its flag is cleared before posting.
   */
  @Override
  public final void onPlayerStateChanged(int playbackState) {
    switch (playbackState) {
      case 4: // ready
        if (owner.prepareRequested) {
          owner.prepareRequested = false;
          owner.eventHandler.sendEmptyMessage(1); // prepared
        }
        if (owner.seekRequested) {
          owner.seekRequested = false;
          owner.eventHandler.sendEmptyMessage(2); // seek complete
        }
        break;

      case 5: // ended
        // Comparing against the stored previous state posts completion only on entering 5, not on
        // repeated reports of 5.
        if (owner.playbackState != 5) {
          owner.playbackState = playbackState;
          owner.exoPlayer.setPlayWhenReady(false);
          owner.exoPlayer.seekTo(0L);
          owner.eventHandler.sendEmptyMessage(3); // completed
        }
        break;

      default:
        break;
    }
    // Stored for every state, so leaving 5 allows the next entry to post completion again.
    owner.playbackState = playbackState;
  }

  @Override
  public final void onPlayerError(com.google.android.exoplayer.ExoPlaybackException e) {
    // The error callback only sees matching errors, but the listener receives every error as code
    // 5.
    if (shouldRetry(e)) {
      owner.errorCallback.onPlaybackError(
          owner.cacheKey);
    }
    Message message = owner.eventHandler.obtainMessage(5, e);
    owner.eventHandler.sendMessage(message);
  }

  /**
   * Returns whether the error callback should be told about the error.
   *
   * @param e The error.
   * @return True if an error callback is set and the error or one of its causes is one of
   *     {@link ExoMediaPlayer#RECOVERABLE_ERRORS}, false otherwise.
   */
  private boolean shouldRetry(com.google.android.exoplayer.ExoPlaybackException e) {
    boolean retry = false;
    if (owner.errorCallback != null) {
      Class[] recoverableErrors = ExoMediaPlayer.RECOVERABLE_ERRORS;
      if (e != null && recoverableErrors != null && recoverableErrors.length > 0) {
        Throwable cause = e;
        do {
          for (int i = 0; i < recoverableErrors.length; i++) {
            if (recoverableErrors[i].isInstance(cause)) {
              retry = true;
              break;
            }
          }
          cause = cause.getCause();
        } while (cause != null);
      }
    }
    return retry;
  }
}
