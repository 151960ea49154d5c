package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Pair;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.list.msg.RichVideoMessageView;

/**
 * The video-message player as the chat screen, the rich video rows and the full-screen player
 * ask it things. All state lives in the one {@link VideoPlaybackController}; this only names its
 * operations the way these callers do.
 */
public final class VideoMessageHost {

    /** The controller's "loading" state (see VideoPlaybackController#getState). */
    private static final int STATE_LOADING = 1;

    private static VideoMessageHost instance;

    private final VideoPlaybackController controller;

    private VideoMessageHost(VideoPlaybackController controller) {
        this.controller = controller;
    }

    public static synchronized VideoMessageHost getInstance(Context context) {
        if (instance == null) {
            // The full-screen player asks from a field initialiser, before it has a base context;
            // the controller keeps the application context anyway.
            instance = new VideoMessageHost(
                    VideoPlaybackController.getInstance(ApplicationHolder.getApplication()));
        }
        return instance;
    }

    public static VideoMessageHost from(Context context) {
        return getInstance(context);
    }

    public VideoPlaybackController getController() {
        return controller;
    }

    // ---- state of a message's video ----

    public boolean isEnded(long messageId) {
        return controller.isCompleted(messageId);
    }

    /** Not played to its end: the play icon applies, not replay. */
    public boolean isPlayable(long messageId) {
        return !controller.isCompleted(messageId);
    }

    public boolean isReadyToPlay(long messageId) {
        return controller.isPrepared(messageId);
    }

    public boolean isPreparing(long messageId) {
        return controller.getState(messageId) == STATE_LOADING;
    }

    /** Some video message is playing now. */
    public boolean hasActivePlayer() {
        return controller.getCurrentId() != -1;
    }

    public Bitmap getPreview(long messageId) {
        return controller.getPreviewBitmap(messageId);
    }

    /** The row of another message gives back its preview (its own stays). */
    public void detachPreview(long messageId) {
        controller.detachView(messageId);
    }

    /** Forgets where the message's video got; it starts over next time. */
    public void resetState(long messageId) {
        controller.stop(messageId);
    }

    // ---- playback from a row ----

    /**
     * Plays a message's video with a row's player; returns whether the message is the one the
     * full-screen player asked for (then the row lets go of it).
     */
    public boolean startPlayback(MediaPlayer player, long messageId, String url,
            PlaybackEventListener listener, RichVideoMessageView view) {
        return controller.requestPlayback(player, messageId, url, listener, view);
    }

    /** The row's player stops; its position is kept. */
    public void savePlayback(MediaPlayer player, long messageId) {
        if (player != null) {
            controller.release(player, messageId);
        } else {
            controller.stop(messageId);
        }
    }

    /** Keeps the position of the message's player. */
    public void savePosition(long messageId) {
        MediaPlayer player = controller.getPlayer(messageId);
        if (player != null) {
            try {
                controller.setPosition(messageId, player.getCurrentPosition());
            } catch (IllegalStateException e) {
                // not prepared: the old position stays
            }
        }
    }

    /** Hands the player and its last frame over (to the full-screen player). */
    public void saveFrame(MediaPlayer player, long messageId, Bitmap frame) {
        controller.attachPlayer(player, messageId, frame);
    }

    /** The row let go of its player. */
    public void detachPlayer(long messageId) {
        controller.releasePlayer(messageId);
    }

    /** The video played to its end in the row. */
    public void onFullscreen(long messageId) {
        controller.clearCurrent(messageId);
    }

    /** The video could not be loaded: it is stopped. */
    public void onError(long messageId) {
        controller.markStopped(messageId);
    }

    /** The row is rebound: the message's player is released. */
    public void release(long messageId) {
        controller.releasePlayer(messageId);
    }

    // ---- the full-screen player ----

    public Pair<MediaPlayer, Boolean> getPlayerEntry(long messageId) {
        return controller.getPlayerWithState(messageId);
    }

    public MediaPlayer getPlayer(long messageId) {
        return controller.getPlayer(messageId);
    }

    public void markPreparing(long messageId) {
        controller.markLoading(messageId);
    }

    public void setActiveMessage(long messageId) {
        controller.setRequested(messageId);
    }

    public void savePosition(long messageId, int position) {
        controller.setPosition(messageId, position);
    }

    public void saveLastPosition(long messageId, int position) {
        controller.pause(messageId, position);
    }

    /** The bitmap the full-screen player draws its last frame into (the message's preview). */
    public Bitmap getFrameBitmap(long messageId) {
        return controller.getPreviewBitmap(messageId);
    }

    public void setPlaying(long messageId, boolean playing) {
        if (playing) {
            controller.clearStoppedFlag(messageId);
            controller.setRequested(messageId);
        } else {
            MediaPlayer player = controller.getPlayer(messageId);
            int position = 0;
            if (player != null) {
                try {
                    position = player.getCurrentPosition();
                } catch (IllegalStateException e) {
                    position = 0;
                }
            }
            controller.pause(messageId, position);
        }
    }

    // ---- the chat screen ----

    /** Where the video in front is (ms), or -1 when none plays. */
    public int getCurrentPosition() {
        long id = controller.getCurrentId();
        return id == -1 ? -1 : controller.getPosition(id);
    }

    /** Where the message's video is (ms), kept while it is shown elsewhere (full screen). */
    public int getCurrentPosition(long messageId) {
        return controller.getPosition(messageId);
    }

    /** Goes on with the video in front from a position. */
    public void resumeAt(int position) {
        long id = controller.getCurrentId();
        if (id != -1 && position >= 0) {
            controller.setPosition(id, position);
        }
        controller.requestCurrent();
    }

    /** Stops the video in front, keeping its position. */
    public void stopPlayback() {
        long id = controller.getCurrentId();
        if (id == -1) {
            return;
        }
        MediaPlayer player = controller.getPlayer(id);
        if (player != null) {
            controller.release(player, id);
        } else {
            controller.stop(id);
        }
    }

    /** The user touched the list: the video in front stops. */
    public void dismiss() {
        stopPlayback();
    }

    /** The chat screen is gone: playback stops and no request is left. */
    public void release() {
        stopPlayback();
        controller.clearRequested();
    }
}
