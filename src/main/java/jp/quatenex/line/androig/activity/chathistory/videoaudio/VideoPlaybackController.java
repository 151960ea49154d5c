package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.io.IOException;
import java.util.HashMap;

import jp.quatenex.line.androig.activity.chathistory.list.msg.RichVideoMessageView;
import jp.quatenex.line.androig.util.DeviceUtils2;

/**
 * Manages video playback state per video ID and handles requests for playback on a handler thread.
 */
public class VideoPlaybackController {
    private static final String TAG = VideoPlaybackController.class.getSimpleName();

    private final PlaybackHandler playbackHandler;
    private final Looper looper;
    private final Context appContext;

    private MediaPlayer player;
    private Bitmap previewBitmap;
    private boolean resumePending;

    /**
     * States sit in the low byte and flags in the second byte. Their bits never overlap, so adding
     * them equals OR-ing: statePaused + flagCompleted = 4 + 1024 = 1028.
     */
    private final int stateLoading = 1;
    private final int statePlaying = 1 << 1;
    private final int statePaused = 1 << 2;

    private final int flagPrepared = 1 << 8;
    private final int flagStopped = 1 << 9;
    private final int flagCompleted = 1 << 10;

    /**
     * getState returns this value for an id with no entry.
     */
    private final int stateIdle = 0;
    /**
     * Equal to stateLoading (1), so a switch cannot use both as cases.
     */
    private final int stateStarting = stateLoading;

    // Single instance.
    private static VideoPlaybackController instance;

    // Per-video state: the low byte holds the playback state, the second byte holds flags.
    final HashMap<Long, VideoSize> videoSizes = new HashMap<>();
    /**
     * For the id fields, -1 means no item.
     */
    PlaybackEventListener currentListener;
    RichVideoMessageView currentView;
    long currentId = -1;
    long requestedId = -1;
    private long savedId = -1;

    private VideoPlaybackController(Context ctx) {
        appContext = ctx;

        // Messages sent through playbackHandler run on this thread until destroy() quits its
        // looper.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        looper = handlerThread.getLooper();
        playbackHandler = new PlaybackHandler(this, looper);
    }

    /**
     * Factory method to get singleton instance.
     */
    public static VideoPlaybackController getInstance(Context ctx) {
        synchronized (VideoPlaybackController.class) {
            if (instance == null) {
                // The application context is kept so the singleton does not hold on to the
                // caller's context.
                instance = new VideoPlaybackController(ctx.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Requests playback of videoId on the handler thread unless it is already prepared. Returns whether videoId is to be
     * treated as the pending requested item.
     */
    public final boolean requestPlayback(final MediaPlayer mediaPlayer,
                                         final long videoId,
                                         final String rtsUrl,
                                         final PlaybackEventListener listener,
                                         final RichVideoMessageView view) {
        final boolean willResolve;
        // Set by requestCurrent when nothing was current. A matching requested id is forced to
        // paused and the pending resume is consumed. A different requested id leaves resumePending
        // set and returns false. With no requested id the flag is consumed, true is returned and
        // no message is posted.
        if (resumePending) {
            if (requestedId != -1) {
                if (requestedId == videoId) {
                    //force a pause here...
                    requestedId = -1;
                    updateState(videoId, statePaused, -1);
                    resumePending = false;
                    willResolve = true;
                } else {
                    willResolve = false;
                }
            } else {
                resumePending = false;
                willResolve = true;
            }

        } else {
            final boolean matchingRequest = requestedId != -1 && requestedId == videoId;
            //check the requested ID to see if it matches the one passed in.
            if (!videoSizes.containsKey(videoId) || !isPrepared(videoId)) {
                final Message msg = new Message();
                // start request
                msg.what = 0;
                final PlaybackInfo info = new PlaybackInfo(this, mediaPlayer, videoId, rtsUrl, listener);
                if (view != null) {
                    info.messageView = view;
                }
                msg.obj = info;
                playbackHandler.sendMessage(msg);
                // A posted request reports true only if videoId was already the requested item,
                // and requestedId is left as it is.
                willResolve = matchingRequest;
            } else {
                // For an item that is already prepared, a matching request is consumed.
                if (matchingRequest) {
                    requestedId = -1;
                    willResolve = true;
                } else {
                    willResolve = false;
                }

            }

        }
        return willResolve;
    }

    /**
     * Posts a request to stop playback of videoId on mediaPlayer.
     */
    public final void release(final MediaPlayer mediaPlayer, final long videoId) {
        final Message msg = new Message();
        // stop request
        msg.what = 1;
        PlaybackInfo info = new PlaybackInfo(this, mediaPlayer, videoId, null, null);
        msg.obj = info;
        playbackHandler.sendMessage(msg);
    }

    /**
     * Updates the prepared flag for videoId; passing true clears it, passing false sets it.
     */
    public final void setPrepared(long videoId, boolean is) {
        // Unknown ids are ignored. Only the flagPrepared bit changes, and the state byte is kept.
        if (videoSizes.containsKey(videoId)) {
            int flags = videoSizes.get(videoId).state;

            if (is) {
                flags &= ~flagPrepared;
            } else {
                flags |= flagPrepared;
            }
            videoSizes.get(videoId).state = flags;
        }
    }

    /**
     * Updates state for videoId to treat this item as paused at supplied position.
     */
    public final void pause(long videoId, int pos) {
        // For an existing entry a negative pos keeps the stored position.
        updateState(videoId, statePaused, pos);
    }

    /**
     * Updates state for videoId to treat this item as loading.
     */
    public final void markLoading(long videoId) {
        updateState(videoId, stateLoading, -1);
    }

    /**
     * Updates state for videoId to set position for a given player to supplied position.
     */
    public final void setPosition(long videoId, int pos) {
        // Re-applies the current state byte so only the position changes. Flags survive because
        // updateState only adds them.
        updateState(videoId, getState(videoId), pos);
    }

    /**
     * Updates state for videoId to treat this item as loading, clears currentId and requestedId. Will retain saved ID in the case
     * where presentation stops and then resumes.
     */
    public final void stop(long videoId) {
        updateState(videoId, stateLoading, -1);
        // The requested id moves to savedId so that restoreSaved can bring it back and
        // getPreviewBitmap still returns the preview.
        if (requestedId == videoId) {
            savedId = videoId;
            requestedId = -1;
        }
        if (currentId == videoId) {
            currentId = -1;
        }
    }

    /**
     * Re-applies any saved requestedId into current state. Saved state can be cleared through clearRequested().
     */
    public final void restoreSaved(long videoId) {
        if (savedId == videoId) {
            requestedId = savedId;
            savedId = -1;
        }
    }

    /**
     * Clears any requested and saved item.
     */
    public final void clearRequested() {
        requestedId = -1;
        savedId = -1;
    }

    /**
     * Returns true if requestedId is nonempty.
     */
    public final boolean hasRequest() {
        return requestedId != -1;
    }

    /**
     * Marks videoId as completed and paused, and clears currentId if it's the videoId being cleared.
     */
    public final void clearCurrent(long videoId) {
        // updateState only adds flags, so the completed bit stays through later state changes.
        updateState(videoId, statePaused + flagCompleted, -1);
        if (currentId == videoId) {
            currentId = -1;
        }
    }

    /**
     * Clears stopped flag for videoId for a given player.
     */
    public final void clearStoppedFlag(long videoId) {
        // Besides setPrepared, this is the only method here that removes a flag bit.
        if (isStopped(videoId)) {
            int flags = videoSizes.get(videoId).state;
            videoSizes.get(videoId).state = flags & ~flagStopped;
        }
    }

    /**
     * Marks videoId as stopped and paused at position 0 and clears currentId if it's the videoId being cleared.
     */
    public final void markStopped(long videoId) {
        // While stopped, getPosition returns -1, so canResume is false until clearStoppedFlag
        // runs.
        updateState(videoId, statePaused + flagStopped, 0);
        if (currentId == videoId) {
            currentId = -1;
        }
    }

    /**
     * Returns true if videoId is marked as stopped.
     */
    public final boolean isStopped(long videoId) {
        boolean ret = videoSizes.containsKey(videoId) && (getFlags(videoId) & flagStopped) == flagStopped;

        return ret;
    }

    /**
     * Returns true if videoId is marked as completed.
     */
    public final boolean isCompleted(long videoId) {
        boolean ret = videoSizes.containsKey(videoId) && (getFlags(videoId) & flagCompleted) == flagCompleted;

        return ret;
    }

    /**
     * Returns true if videoId has the prepared flag set. Returns false if it does not exist in the state map.
     */
    public final boolean isPrepared(long videoId) {
        // No containsKey check is needed because getFlags returns 0 for unknown ids.
        boolean is = (getFlags(videoId) & flagPrepared) == flagPrepared;
        return is;
    }

    /**
     * Returns true if videoId exists in video states, is not playing and non-zero position.
     */
    public final boolean canResume(long videoId) {
        // Stopped and completed items report position -1 and so never count as resumable.
        return videoSizes.containsKey(videoId) && (getState(videoId) & statePlaying) != statePlaying && getPosition(videoId) > 0;
    }

    /**
     * Returns position for videoId. Returns -1 if unknown, stopped or completed.
     */
    public final int getPosition(long videoId) {
        return videoSizes.containsKey(videoId) && !isStopped(videoId) && !isCompleted(videoId) ? videoSizes.get(videoId).position : -1;
    }

    /**
     * Returns player with videoId if videoId is already requested for a given player.
     */
    public final Pair<MediaPlayer, Boolean> getPlayerWithState(long videoId) {
        Pair<MediaPlayer, Boolean> playerState = null;
        // Returns null unless videoId is the requested, known, not stopped and not completed item.
        // The Boolean is true only while its state is stateLoading.
        if (videoSizes.containsKey(videoId) && videoId == requestedId && !isStopped(videoId) && !isCompleted(videoId)) {
            int currentState = getState(videoId);
            switch (currentState) {
                case stateLoading:
                    playerState = new Pair<>(player, true);
                    break;
                default:
                    playerState = new Pair<>(player, false);
                    break;
            }
        }
        return playerState;
    }

    /**
     * Returns state for videoId. Default state is idle, the lowest byte is used for state.
     */
    final int getState(long videoId) {
        // For example, 1028 (paused + completed) gives state 4.
        int state = videoSizes.containsKey(videoId) ? videoSizes.get(videoId).state & 0xFF : 0;
        return state;
    }

    /**
     * Returns the flag bits for videoId for a given player.
     */
    private int getFlags(long videoId) {
        // For example, 1028 gives flags 1024.
        int flags = videoSizes.containsKey(videoId) ? videoSizes.get(videoId).state & 0xFF00 : 0;
        return flags;
    }

    /**
     * Returns the attached player if videoId is the requested item, null otherwise.
     */
    public final MediaPlayer getPlayer(long videoId) {
        // A single player is shared, and only the requested id gets it.
        MediaPlayer p = requestedId != videoId ? null : player;
        return p;
    }

    /**
     * Nulls out player and previewBitmap.
     */
    public final void releasePlayer(long videoId) {
        if (requestedId == videoId) {
            player = null;
            previewBitmap = null;
        }
    }

    /**
     * Returns a bitmap for player that's associated with videoId. Returns null if request doesn't match videoId.
     */
    public final Bitmap getPreviewBitmap(long videoId) {
        // savedId also gets the preview so a stopped item that is later restored keeps its bitmap.
        Bitmap bitmap = (requestedId != videoId && savedId != videoId) ? null : previewBitmap;
        return bitmap;
    }

    /**
     * Detaches bitmap preview from currentView if the currently playing index does not match the one being stored and restore view.
     */
    public final void detachView(long currentIndex) {
        if (currentIndex != currentId && currentView != null) {
            currentView.restorePreview();
            currentView = null;
        }
    }

    /**
     * Attaches player and preview bitmap for id and makes id the requested item.
     */
    public final void attachPlayer(MediaPlayer obj, long id, Bitmap previewBitmap) {
        // -1 marks an id with no entry, since getState would return 0 for it. A new id starts as
        // loading. A playing id gets a stop request for the new player before that player is
        // attached.
        final int state = videoSizes.containsKey(id) ? getState(id) : -1;
        switch (state) {
            case -1:
                updateState(id, stateLoading, -1);
                break;
            case statePlaying:
                release(obj, id);
                break;
            default:
                break;
        }
        player = obj;
        this.previewBitmap = previewBitmap;
        // Clearing currentId here keeps startPlayback from bailing out because another item is
        // still current.
        if (DeviceUtils2.needsWorkaround()) {
            currentId = -1;
        }
        requestedId = id;
        savedId = -1;
    }

    /**
     * Returns id of currently playing item.
     */
    public final long getCurrentId() {
        return currentId;
    }

    /**
     * Makes the current item the requested one.
     */
    public final void requestCurrent() {
        if (currentId == -1) {
            resumePending = true;
        }
        requestedId = currentId;
        savedId = -1;
    }

    /**
     * Force requestedId to given videoId, overriding any existing state.
     */
    public final void setRequested(long videoId) {
        requestedId = videoId;
        savedId = -1;
    }

    /**
     * Destroys any saved state and the looper thread.
     */
    public final void destroy() {
        videoSizes.clear();
        currentId = -1;
        // Quitting the looper drops any pending start or stop messages. Nulling instance makes the
        // next getInstance build a new controller and thread.
        looper.quit();
        player = null;
        previewBitmap = null;
        requestedId = -1;
        savedId = -1;
        instance = null;
        currentView = null;
    }

    /**
     * Starts playback for the request: resumes a paused item or prepares the player with the request's URL.
     * Returns true if preparation was started.
     */
    boolean startPlayback(final PlaybackInfo info) {
        MediaPlayer mediaPlayer = info.mediaPlayer;
        // info.position carries the video id, not a playback position.
        final long videoId = info.position;
        final String rtsUrl = info.url;
        final PlaybackEventListener listener = info.callback;
        // While a request is pending, only that id may start, and starting consumes the request.
        // With no request any id may start.
        if (requestedId != -1) {
            if (requestedId != info.position) {
                return false;
            }
            requestedId = -1;
        }
        boolean started;
        if (mediaPlayer == null) {
            if (listener != null) {
                listener.onPaused();
            }
            started = false;
        } else if (currentId != -1) {
            started = false;
        } else {
            if (videoSizes.containsKey(videoId)) {
                // Stopped and completed items only notify the listener and leave the player
                // untouched.
                if (isStopped(videoId)) {
                    if (listener != null) {
                        listener.onStopped();
                    }
                    currentId = -1;
                    currentView = null;
                    return false;
                }
                if (isCompleted(videoId)) {
                    if (listener != null) {
                        listener.onCompleted();
                    }
                    currentId = -1;
                    currentView = null;
                    return false;
                }
                switch (getState(videoId)) {
                    // A paused item resumes from its stored position. Playback starts in
                    // SeekCompleteHandler once the seek finishes, or at once on devices needing
                    // the workaround. It returns false because no preparation was started.
                    case statePaused:
                        currentId = videoId;
                        currentView = info.messageView;
                        updateState(videoId, statePlaying, -1);
                        if (!DeviceUtils2.needsWorkaround()) {
                            mediaPlayer.seekTo(videoSizes.get(videoId).position);
                            mediaPlayer.setOnSeekCompleteListener(new SeekCompleteHandler(this, mediaPlayer));
                        } else {
                            mediaPlayer.start();
                        }
                        if (listener != null) {
                            listener.onStarted();
                        }
                        return false;
                    default:
                        break;
                }
            } else {
                // A new id starts loading at position 0, so PreparedHandler does not seek.
                updateState(videoId, stateLoading, 0);
            }
            if (listener != null) {
                listener.onPrepared();
            }
            // currentId must be set before preparing because PreparedHandler only starts the
            // player while currentId still equals videoId.
            currentId = videoId;
            currentView = info.messageView;
            currentListener = listener;
            // one retry if the first preparation fails
            if (!prepareSource(mediaPlayer, rtsUrl) && !prepareSource(mediaPlayer, rtsUrl)) {
                started = false;
            } else {
                mediaPlayer.setOnPreparedListener(new PreparedHandler(this, videoId, listener));
                started = true;
            }
        }
        return started;
    }

    /**
     * Resets mediaPlayer, sets rtsUrl as its muted data source and starts asynchronous preparation.
     * @return true if it was prepared, false otherwise.
     */
    private boolean prepareSource(final MediaPlayer mediaPlayer, final String rtsUrl) {
        boolean prepared = false;

        try {
            // reset() returns the player to the idle state, where setDataSource is allowed. Other
            // exceptions, such as a bad or null URL, are not caught here.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(appContext, Uri.parse(rtsUrl));
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
            //mute the player
            mediaPlayer.setVolume(0f, 0f);

            prepared = true;

        } catch (IOException | IllegalStateException e) {
        } // reported through the return value

        return prepared;
    }

    /**
     * Pauses videoId if it is the current, known item and stores its position. currentId is
     * cleared even when the item was not playing. Returns true whenever videoId was current.
     */
    boolean pauseCurrent(final PlaybackInfo info) {
        boolean ret = false;

        MediaPlayer mediaPlayer = info.mediaPlayer;
        final long videoId = info.position;

        if (mediaPlayer != null && currentId == videoId && videoSizes.containsKey(videoId)) {
            int state = getState(videoId);
            if (state == statePlaying) {
                try {
                    mediaPlayer.pause();
                    updateState(videoId, statePaused, mediaPlayer.getCurrentPosition());
                } catch (IllegalStateException e) {
                }
            }
            currentId = -1;
            currentView = null;
            ret = true;
        }

        return ret;

    }

    /**
     * Updates state by with value of state flag item and optional position to update. Creates nominal state if object does not exist.
     */
    synchronized void updateState(long videoId, int state, int position) {
        // The state byte is replaced while flags are only OR-ed in, never removed. For example,
        // 260 (paused + prepared) updated with state 2 becomes 258.
        if (videoSizes.containsKey(videoId)) {
            VideoSize currentSize = videoSizes.get(videoId);

            int stateFlag = state & 0xFF00;
            int currentFlag = currentSize.state & 0xFF00;

            int tmpImportedState = state & 0xFF;

            if (stateFlag != 0) {
                currentFlag |= stateFlag;
            }

            currentSize.state = tmpImportedState + currentFlag;

            if (position >= 0) {
                currentSize.position = position;
            }
        } else {
            // New entries take state and position exactly as passed, including a position of -1.
            videoSizes.put(videoId, new VideoSize(this, state, position));
        }
    }

}
