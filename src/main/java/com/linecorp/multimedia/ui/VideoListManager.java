/*
 * Manages which video in a list plays, by tying each list item view to its bound data and its
 * video view. attachView binds a video through ViewBinder, gives it a holder from the player pool
 * and records it in the two maps and the video set, and detachView undoes the mapping and recycles
 * the holder. Scroll callbacks feed the StateTracker and ask the PlaybackScheduler to reschedule,
 * but only after startTracking(). Video callbacks arrive here as the VideoPlaybackListener.
 * Selection goes through a handler-posted VideoSwitchTask that promotes pendingView to activeView,
 * while other callbacks clear those references and forward events to the ViewStateListener.
 */
package com.linecorp.multimedia.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.StateTracker;
import unnamed.VideoPlayerHolder;
import unnamed.VideoPlayerPool;
import unnamed.VideoPlayerPools;

/**
 * Manages video playback in list views.
 * <p/>
 * This class supports data binding using any data type {@code T}.
 */
public final class VideoListManager<T> implements VideoPlaybackListener<T> {

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager, and
     * throws if that thread has none; switchTask always runs on that thread.
     */
    protected final Handler handler = new Handler();

    /**
     * A single shared instance, so removeCallbacks(switchTask) cancels whatever switch is queued;
     * the task reads and writes activeView and pendingView directly.
     */
    protected final VideoSwitchTask switchTask = new VideoSwitchTask(this);

    /**
     * Never null after construction, because the constructor substitutes VideoPlayerPools.create()
     * for a null argument.
     */
    protected final VideoPlayerPool playerPool;

    protected final ViewBinder viewBinder;

    /**
     * Receives every scheduling request; the constructor falls back to DefaultPlaybackScheduler
     * when given null.
     */
    protected final PlaybackScheduler scheduler;

    /**
     * Holds the scroll state that onScrolled and onScrollStateChanged update and that detachView
     * reads to decide whether a playing video must be stopped.
     */
    protected final StateTracker scrollTracker;

    /**
     * List view item
     * to data mapping.
     */
    protected Map<View, T> viewToData = new HashMap<View, T>();

    /**
     * Video to list view item mapping.
     */
    protected Map<LineVideoView, View> viewToVideo = new HashMap<LineVideoView, View>();

    /**
     * List of managed videos.
     */
    protected Set<LineVideoView> videoSet = new HashSet<LineVideoView>();

    /**
     * The primary active video view.
     */
    protected LineVideoView activeView;

    /**
     * The video expected to become the primary active video.
     */
    protected LineVideoView pendingView;

    /**
     * Replaced on each scroll callback and by setChildProvider; while it is null, updatePlayback
     * and playNext do nothing and stopTracking skips the scheduler reset.
     */
    protected ChildViewProvider childProvider;

    /**
     * Optional; each forwarding method checks it for null and then sends nothing.
     */
    protected ViewStateListener<T> stateListener;

    /**
     * Indicates whether playback schedule is allowed or not.
     */
    protected boolean tracking = false;

    /**
     * Each null argument is replaced by a default, and the ViewBinder is always a new instance, so
     * every final field ends up non-null.
     */
    public VideoListManager(VideoPlayerPool<T> playerPool,
                            PlaybackScheduler scheduler,
                            StateTracker tracker) {

        // Keys of viewToData are item views, while keys of viewToVideo are video views whose
        // values are their item views.
        this.playerPool = playerPool == null ? VideoPlayerPools.<T>create() : playerPool;
        this.scheduler = scheduler == null ? new DefaultPlaybackScheduler() : scheduler;
        this.viewBinder = new ViewBinder();
        this.scrollTracker = tracker == null ? new StateTracker() : tracker;
    }

    public VideoListManager() {
        this(VideoPlayerPools.<T>create(), null, null);
    }

    public final void setStateListener(ViewStateListener<T> stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * @return The preferred active view.
     */
    public final LineVideoView getActiveView() {
        return activeView;
    }

    /**
     * Recycle the video's player holder if the pool reports it as in use.
     */
    public final void releaseVideo(LineVideoView video) {
        // Recycling depends on isInUse, so a holder the pool does not report as in use is left
        // untouched.
        VideoPlayerHolder<?> holder = video.getHolder();
        if (playerPool.isInUse(holder)) {
            playerPool.recycle(holder);
        }
    }

    /**
     * Makes a video started outside the scheduler (an ad the user started) the active one; a
     * queued switch to another video is dropped.
     */
    public final void setPlayingView(LineVideoView video) {
        // The queued switch is cancelled and pendingView cleared before the video is set as
        // active, so no pending selection can later replace it.
        handler.removeCallbacks(switchTask);
        pendingView = null;
        activeView = video;
    }

    @SuppressWarnings("unused")
    public final T getData(View view) {
        return viewToData.get(view);
    }

    public final T getDataOfVideo(LineVideoView videoView) {
        // Two lookups: video to item view, then item view to data; it yields null when the video
        // has no recorded view or that view has no data.
        return getData(getViewOfVideo(videoView));
    }

    public final View getViewOfData(T data) {
        // A linear scan over all entries, comparing with equals on the stored value. HashMap order
        // is unspecified, so if two views hold equal data, either view may be returned.
        for (Map.Entry<View, T> entry : viewToData.entrySet()) {
            if (entry.getValue().equals(data)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public final View getViewOfVideo(LineVideoView video) {
        return viewToVideo.get(video);
    }

    /**
     * Bind list view item with it's video content using data binder.
     */
    public final LineVideoView bindVideo(View view, T data) {
        // detachView calls this again with the stored data to recover the video of a view it is
        // removing.
        return viewBinder.bind(view, data);
    }

    public final void setChildProvider(ChildViewProvider childProvider) {
        this.childProvider = childProvider;
        // Setting a provider triggers a full reschedule with dataSetChanged set to true.
        updatePlayback();
    }

    /**
     * Request playback update. This method should be called
     * whenever the list view data set has been changed.
     */
    public final void updatePlayback() {
        if (childProvider != null) {
            scheduler.schedule(this, childProvider, scrollTracker, true);
        }
    }

    /**
     * Moves playback on after a video ended: the scheduler picks the next visible video to play,
     * as it does after a scroll.
     */
    public final void playNext() {
        if (childProvider != null) {
            // Same call as updatePlayback but with dataSetChanged false, as the scroll paths also
            // pass.
            scheduler.schedule(this, childProvider, scrollTracker, false);
        }
    }

    /**
     * Add a new view to the current list of managed views.
     */
    public final void attachView(T data, View view) {
        // Nothing is recorded when the binder returns no video, so item views without video never
        // enter the maps.
        LineVideoView video = bindVideo(view, data);
        if (video != null) {
            // The manager listens to its own videos, which routes every playback callback of an
            // attached video back into the methods below.
            video.setPlaybackListener(this);
            if (playerPool != null) {
                Context context = view.getContext();
                VideoPlayerHolder<T> holder = playerPool.obtain(context, data);
                video.setHolder(holder);
                if (holder.isPrimary()) {
                    // Only the first primary holder becomes active, e.g. attaching primary videos
                    // A then B leaves A active until it is cleared or switched.
                    if (activeView == null) {
                        activeView = video;
                    }
                }
            }
            // The maps are filled before onVideoAttached, so the listener can already look up the
            // new video's view and data.
            videoSet.add(video);
            viewToData.put(view, data);
            viewToVideo.put(video, view);
            if (stateListener != null) {
                stateListener.onVideoAttached(view, video, data);
            }
        }
    }

    public final void onScrollStateChanged(ChildViewProvider provider, ScrollState newState) {
        // The provider is stored even while not tracking, so a later updatePlayback uses the
        // latest one.
        this.childProvider = provider;
        if (tracking) {
            scrollTracker.setScrollState(newState);
            scheduler.schedule(this, provider, scrollTracker, false);
        }
    }

    public final void onScrolled(ChildViewProvider provider, int firstVisibleItem,
                                 int visibleItemCount) {
        this.childProvider = provider;
        if (tracking) {
            scrollTracker.onScrolled(provider, firstVisibleItem, visibleItemCount);
            // Scrolled callbacks with zero distance are recorded but do not trigger a reschedule.
            if (scrollTracker.getScrollDistance() != 0) {
                scheduler.schedule(this, provider, scrollTracker, false);
            }
        }
    }

    /**
     * If the list is scrolling and the detached view is currently playing
     * it's content then stop playback.
     */
    public final void detachView(View view) {
        // Removing the data first also decides the whole path: a view that was never attached
        // yields null and the method does nothing else.
        T data = viewToData.remove(view);
        if (playerPool != null && data != null) {
            LineVideoView video = bindVideo(view, data);
            if (video != null) {
                viewToVideo.remove(video);
                // A playing video is stopped only while the list is moving; in the idle state its
                // playback is left as is, though its holder is still recycled below.
                if (scrollTracker.getScrollState() != ScrollState.SCROLL_STATE_IDLE) {
                    if (video.isPlaying()) {
                        stopVideo(video);
                    }
                }
                VideoPlayerHolder<?> holder = video.getHolder();
                if (holder != null && playerPool.isInUse(holder)) {
                    playerPool.recycle(holder);
                }
            }
        }
    }

    public final void startTracking() {
        tracking = true;
    }

    /**
     * Clearing the flag first makes later scroll callbacks stop scheduling; every managed video is
     * then stopped, which also clears activeView and pendingView.
     */
    public final void stopTracking() {
        tracking = false;

        if (childProvider != null) {
            scheduler.reset();
        }

        for (LineVideoView video : videoSet) {
            stopVideo(video);
        }
    }

    public final void pauseAll() {
        for (LineVideoView video : videoSet) {
            VideoPlayerHolder<?> holder = video.getHolder();
            if (holder != null) {
                playerPool.isInUse(holder);
            }
        }
        // Empties the pool and forgets the active and pending videos, leaving videoSet and both
        // maps intact.
        playerPool.clear();
        activeView = pendingView = null;
    }

    /**
     * Stop playback and release all allocated resources.
     */
    public final void clear() {
        // Videos are released before the pool, then all collections, references and the listener
        // are dropped; attachView can be used again afterwards with the same pool field.
        for (LineVideoView video : videoSet) {
            video.release();
        }
        VideoPlayerPools.release(playerPool);

        videoSet.clear();
        viewToData.clear();
        viewToVideo.clear();

        activeView = pendingView = null;
        childProvider = null;
        stateListener = null;
    }

    /**
     * Schedule main view switch. The selected video stays pending until
     * the switch task runs.
     */
    @Override
    public final void onVideoSelected(LineVideoView video) {
        // Removing before posting keeps at most one switch queued, so selecting A and then B
        // before the handler runs activates only B.
        handler.removeCallbacks(switchTask);
        pendingView = video;
        handler.post(switchTask);
    }

    @Override
    public final void onVideoDeselected(LineVideoView video) {
        stopVideo(video);
    }

    @Override
    public final void onVideoPaused(LineVideoView video) {
        // References are cleared before pausing, so the paused video is no longer treated as
        // active or pending.
        clearReferences(video);
        video.pause();
    }

    @Override
    public final void onVideoStopped(LineVideoView video) {
        clearReferences(video);
        video.stop();
    }

    @Override
    public final void onVideoStarted(LineVideoView video) {
        // Each forwarding method follows video to item view to data, and sends nothing if any link
        // is missing, such as after detachView removed the view's data.
        if (stateListener != null && video != null) {
            View view = viewToVideo.get(video);
            if (view != null) {
                T data = viewToData.get(view);
                if (data != null) {
                    stateListener.onVideoStarted(view, data);
                }
            }
        }
    }

    @Override
    public final void onVideoBuffering(LineVideoView video) {
        if (stateListener != null && video != null) {
            View view = viewToVideo.get(video);
            if (view != null) {
                T data = viewToData.get(view);
                if (data != null) {
                    stateListener.onVideoBuffering(view, video, data);
                }
            }
        }
    }

    @Override
    public final void onVideoPrepared(LineVideoView video) {
        if (stateListener != null && video != null) {
            View view = viewToVideo.get(video);
            if (view != null) {
                T data = viewToData.get(view);
                if (data != null) {
                    // The data lookup still gates this call even though only the view is passed
                    // on.
                    stateListener.onVideoPrepared(view);
                }
            }
        }
    }

    @Override
    public final void onVideoFirstFrame(LineVideoView video) {
        if (stateListener != null && video != null) {
            View view = viewToVideo.get(video);
            if (view != null) {
                T data = viewToData.get(view);
                if (data != null) {
                    stateListener.onVideoFirstFrame(view, data);
                }
            }
        }
    }

    @Override
    public final void onVideoCompleted(LineVideoView video) {
        if (video != null) {
            // References are cleared whether or not a listener is set, so a completed video stops
            // counting as active before playNext reschedules.
            clearReferences(video);
            if (stateListener != null) {
                View view = viewToVideo.get(video);
                if (view != null) {
                    T data = viewToData.get(view);
                    if (data != null) {
                        stateListener.onVideoCompleted(view, video, data);
                    }
                }
            }
        }
    }

    @Override
    public final void onVideoError(LineVideoView video) {
        if (video != null) {
            clearReferences(video);
            if (stateListener != null) {
                View view = viewToVideo.get(video);
                if (view != null) {
                    T data = viewToData.get(view);
                    if (data != null) {
                        stateListener.onVideoError(view, video, data);
                    }
                }
            }
        }
    }

    /**
     * Not part of VideoPlaybackListener; callers invoke it directly to forward a visibility
     * change.
     */
    public final void onVideoVisibilityChanged(LineVideoView video) {
        if (stateListener != null && video != null) {
            View view = viewToVideo.get(video);
            if (view != null) {
                T data = viewToData.get(view);
                if (data != null) {
                    stateListener.onVisibilityChanged(view, video, data);
                }
            }
        }
    }

    private void stopVideo(LineVideoView video) {
        // Clearing references before deactivate keeps the manager from still naming this video as
        // active or pending.
        clearReferences(video);
        video.deactivate();
    }

    private void clearReferences(LineVideoView video) {
        if (activeView == video) {
            activeView = null;
        }
        // The queued switch is cancelled along with pendingView, so it cannot activate a video
        // that was just stopped or paused.
        if (pendingView == video) {
            pendingView = null;
            handler.removeCallbacks(switchTask);
        }
    }

}
