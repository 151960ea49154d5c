/*
 * Waits for a MediaPlayer to finish preparing and starts it only if the video is still the
 * controller's current item and its state is still loading (1). Before starting, it seeks to any
 * saved positive position. It then records the state as playing (2) and notifies the callback.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

/**
 * onPrepareListener. Listens for video ready.
 */
final class PreparedHandler implements MediaPlayer.OnPreparedListener {
    final VideoPlaybackController controller;
    final long videoId;
    final PlaybackEventListener callback;

    PreparedHandler(VideoPlaybackController controller, long videoId, PlaybackEventListener callback) {
        this.controller = controller;
        this.videoId = videoId;
        this.callback = callback;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        // A late preparation for an item that was replaced or stopped in the meantime is ignored,
        // and that player stays prepared but not started.
        if (controller.currentId == videoId) {
            // only start if the item is still loading
            if (controller.videoSizes.containsKey(videoId) && controller.getState(videoId) == 1) {
                int position = controller.videoSizes.get(videoId).position;
                if (position > 0) {
                    mediaPlayer.seekTo(position);
                }

                mediaPlayer.start();
                // mark as playing
                controller.updateState(videoId, 2, -1);

                if (callback != null) {
                    callback.onStarted();
                }
            }
        }
    }
}
