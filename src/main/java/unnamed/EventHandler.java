package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers a player's events to its listeners on the player's event looper. The player posts:
 * 1 prepared, 2 seek complete, 3 completed, 4 buffering (arg1 = percent), 5 error (obj = the
 * Exception), 6 video size (arg1 = width, arg2 = height). Position updates: after
 * {@link #schedulePositionUpdate} and {@link #onPlaybackStarted}, the playback position is checked
 * every interval ms and the listener is called once for each scheduled time (ms) playback passed.
 */
final class EventHandler extends Handler {
    static final int MSG_PREPARED = 1;
    static final int MSG_SEEK_COMPLETE = 2;
    static final int MSG_COMPLETED = 3;
    static final int MSG_BUFFERING = 4;
    static final int MSG_ERROR = 5;
    static final int MSG_VIDEO_SIZE = 6;
    private static final int MSG_POSITION_CHECK = 7;

    private final BasePlayer player;
    private volatile boolean released;

    private ErrorListener errorListener;
    private BufferingListener bufferingListener;
    private PreparedListener preparedListener;
    private CompletionListener completionListener;
    private VideoSizeListener videoSizeListener;
    private SeekCompleteListener seekCompleteListener;

    private long[] positionTimes;
    private long positionInterval;
    private PositionListener positionListener;
    /** The last position checked, so each scheduled time is reported once per pass. */
    private long lastPosition = -1L;

    EventHandler(BasePlayer player, Looper looper) {
        super(looper != null ? looper : Looper.getMainLooper());
        this.player = player;
    }

    void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    void setBufferingListener(BufferingListener listener) {
        this.bufferingListener = listener;
    }

    BufferingListener getBufferingListener() {
        return bufferingListener;
    }

    void setPreparedListener(PreparedListener listener) {
        this.preparedListener = listener;
    }

    void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    void setVideoSizeListener(VideoSizeListener listener) {
        this.videoSizeListener = listener;
    }

    void setSeekCompleteListener(SeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    /** times in ms of playback, checked every interval ms (at least 10) once playback started. */
    void schedulePositionUpdate(long[] times, long interval, PositionListener listener) {
        removeMessages(MSG_POSITION_CHECK);
        this.positionTimes = times != null ? times.clone() : null;
        this.positionInterval = Math.max(10L, interval);
        this.positionListener = listener;
        this.lastPosition = -1L;
    }

    /** Starts the position checks, when any are scheduled. */
    void onPlaybackStarted() {
        if (released || positionListener == null || positionTimes == null || positionTimes.length == 0) {
            return;
        }
        removeMessages(MSG_POSITION_CHECK);
        sendEmptyMessage(MSG_POSITION_CHECK);
    }

    /** Drops queued events and all listeners; nothing is delivered afterwards. */
    void release() {
        released = true;
        removeCallbacksAndMessages(null);
        errorListener = null;
        bufferingListener = null;
        preparedListener = null;
        completionListener = null;
        videoSizeListener = null;
        seekCompleteListener = null;
        positionListener = null;
        positionTimes = null;
    }

    @Override
    public void handleMessage(Message msg) {
        if (released) {
            return;
        }
        switch (msg.what) {
            case MSG_PREPARED:
                if (preparedListener != null) {
                    preparedListener.onPrepared(player);
                }
                break;
            case MSG_SEEK_COMPLETE:
                // A seek moves the position; scheduled times are checked again from there.
                try {
                    lastPosition = player.getCurrentPosition();
                } catch (IllegalStateException e) {
                    lastPosition = -1L;
                }
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete(player);
                }
                break;
            case MSG_COMPLETED:
                removeMessages(MSG_POSITION_CHECK);
                lastPosition = -1L;
                if (completionListener != null) {
                    completionListener.onCompletion(player);
                }
                break;
            case MSG_BUFFERING:
                if (bufferingListener != null) {
                    bufferingListener.onBufferingUpdate(player, msg.arg1);
                }
                break;
            case MSG_ERROR:
                removeMessages(MSG_POSITION_CHECK);
                if (errorListener != null) {
                    Exception error = msg.obj instanceof Exception ? (Exception) msg.obj : new Exception(String.valueOf(msg.obj));
                    errorListener.onError(player, error);
                }
                break;
            case MSG_VIDEO_SIZE:
                if (videoSizeListener != null) {
                    videoSizeListener.onVideoSizeChanged(player, msg.arg1, msg.arg2);
                }
                break;
            case MSG_POSITION_CHECK:
                checkPosition();
                break;
            default:
                break;
        }
    }

    private void checkPosition() {
        PositionListener listener = positionListener;
        long[] times = positionTimes;
        if (listener == null || times == null) {
            return;
        }
        boolean playing;
        long position;
        try {
            playing = player.isPlaying();
            position = player.getCurrentPosition();
        } catch (IllegalStateException e) {
            // The player left the playing states; checks resume with the next start.
            return;
        }
        if (!playing) {
            return;
        }
        if (position < lastPosition) {
            // Looped or seeked back: times ahead of the new position can fire again.
            lastPosition = -1L;
        }
        for (long time : times) {
            if (time > lastPosition && time <= position) {
                listener.onPosition(player, time);
            }
        }
        lastPosition = position;
        sendEmptyMessageDelayed(MSG_POSITION_CHECK, positionInterval);
    }
}
