/*
 * Starts the stored player once a seek completes, so a resumed video plays from the sought
 * position.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

/**
 * Issues start on the MediaPlayer.
 */
final class SeekCompleteHandler implements MediaPlayer.OnSeekCompleteListener {
    final VideoPlaybackController controller;
    final MediaPlayer mediaPlayer;

    SeekCompleteHandler(VideoPlaybackController controller, MediaPlayer mediaPlayer) {
        this.controller = controller;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onSeekComplete(final MediaPlayer mediaPlayer) {
        // Uses the player given at construction, not the callback argument.
        this.mediaPlayer.start();
    }
}
