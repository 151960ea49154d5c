/*
 * Drives ad video playback inside a ListView. It listens to scroll and recycle events, keeps an
 * AdVideoInfo and an AdViewHolder per post, and leaves view binding and playback tracking to a
 * VideoListManager. startAdVideo reads the post's ad meta, records the resolved position, makes
 * the info current in the ActiveVideoHolder and asks the VideoPlayListener to play it. When rows
 * are recycled, the current position is saved back into the info so that a later bind resumes
 * there. The fullscreen player's state is taken back once, through restoreFromFullscreen. Event
 * bus handlers react to dialog and video activity events, while pause and resume toggle tracking
 * and reset finished or force-paused infos.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.linecorp.multimedia.ui.AbsListViewWrapper;
import com.linecorp.multimedia.ui.ChildViewProvider;
import com.linecorp.multimedia.ui.LineVideoView;
import com.linecorp.multimedia.ui.ScrollState;
import com.linecorp.multimedia.ui.VideoListManager;
import com.linecorp.multimedia.ui.fullscreen.FullscreenVideoItem;
import com.linecorp.multimedia.ui.fullscreen.PlaybackState;
import com.linecorp.multimedia.ui.fullscreen.PlaybackStatus;
import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.HashMap;
import java.util.Map;

import jp.quatenex.grouphome.android.view.post.PostAdButtonView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.grouphome.android.view.post.PostItemWrapperView;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.ActiveVideoHolder;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

public final class AdVideoScrollController implements AbsListView.OnScrollListener, AbsListView.RecyclerListener {
    static final long[] delays = new long[] {
        2000
    };
    /**
     * Set by setFullScreen and set back to null by restoreFromFullscreen or clear.
     */
    FullscreenVideoState fullScreenHolder;
    final TimerTickHandler scrollHandler;
    final VideoListManager<AdVideoInfo> videoPool;
    /**
     * startAdVideo reads the holder for its post without a null check, so an entry must exist
     * before a video starts.
     */
    final Map<Post, AdViewHolder> adHolders;
    /**
     * Read when rows are recycled, when a video ends, and by resume to reset every known info.
     */
    final Map<Post, AdVideoInfo> infos;
    Handler handler = new Handler();
    /**
     * Last value from onScrollStateChanged; onMovedToScrapHeap resets a recycled info only when
     * this is not idle.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Read by ResumeRunnable, which updates playback only while this is true.
     */
    boolean isPaused;
    Runnable resumeRunnable = new ResumeRunnable(this);

    final ActiveVideoHolder playbackController;
    private final ChildViewProvider listViewAdapter;
    private final VideoViewCallback listener;
    private final StateTracker stateTracker;
    private PostViewCallbacks actionHandler;
    boolean isDialogShown;
    /**
     * Set when a video starts and cleared by pause; restart pauses all videos only while this is
     * false.
     */
    boolean isVideoStarted;
    PauseCounter buttonController;
    final PostAllCallbacks callbacks;
    final VideoPlayListener videoBinder;

    public AdVideoScrollController(ListView listView, VideoPlayListener videoBinder, PostAllCallbacks callbacks) {
        this.listViewAdapter = new AbsListViewWrapper(listView);
        // Built before videoPool, because the pool takes it as a constructor argument.
        this.playbackController = new ActiveVideoHolder(new VideoStateFilter(this));
        this.stateTracker = new StateTracker((byte) 0);
        this.listener = new VideoViewCallback(this);

        videoPool = new VideoListManager<AdVideoInfo>(null, playbackController, stateTracker);
        videoPool.setStateListener(listener);
        this.infos = new HashMap<Post, AdVideoInfo>();
        this.adHolders = new HashMap<Post, AdViewHolder>();
        this.scrollHandler = new TimerTickHandler(this);
        this.actionHandler = new AdVideoListener(this);
        this.buttonController = new PauseCounter(this);
        this.videoBinder = videoBinder;
        this.callbacks = callbacks;
    }

    // Url of the first media item of the post's first content, or null.
    static String findVideoUrl(Post post) {
        // Each link is checked with PostValidator.isValid before the next get(0) is taken from it.
        return PostValidator.isValid((Object) post.recallList) && PostValidator.isValid(post.recallList.get(0))
                && PostValidator.isValid((Object) post.recallList.get(0).getProfileItems())
                && PostValidator.isValid((ObsMedia) post.recallList.get(0).getProfileItems().get(0))
                ? post.recallList.get(0).getProfileItems().get(0).getVideoUrl() : null;
    }

    /** The key a post's ad video is kept under while it plays: the post id. */
    static String getCacheKey(Post post) {
        return post != null ? post.postId : null;
    }

    /** Plays the post's ad video in videoView; mediaId is the key from getCacheKey. */
    final void playVideo(Post post, AdVideoInfo info, String videoUrl, String mediaId, LineVideoView videoView, boolean autoPlay) {
        // mediaId and videoUrl swap places here to match the parameter order of startAdVideo.
        startAdVideo(this, post, info, mediaId, videoUrl, videoView, autoPlay);
    }

    /** A post's video info is bound again: it takes over what the fullscreen player left for it. */
    final void registerInfo(AdVideoInfo info) {
        restoreFromFullscreen(this, info);
    }

    static PostAdVideoView adVideoViewOf(PostItemWrapperView view) {
        return findAdVideoView(view);
    }

    static void markVideoEnded(AdVideoScrollController controller, Post post) {
        controller.onVideoEnded(post);
    }

    static void startAdVideo(AdVideoScrollController controller, Post post, AdVideoInfo info, String mediaId,
            String videoUrl, LineVideoView videoView, boolean autoPlay) {
        // Nothing happens unless the post is valid, info and videoView are non-null and both
        // strings are non-empty. The && chain short-circuits, so recallList.get(0) is only reached
        // on a valid list.
        if (PostValidator.isValid(post) && info != null && !TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(videoUrl)
                && videoView != null) {
            AdVideoMeta meta;
            if (PostValidator.isValid((Object) post.recallList) && PostValidator.isValid(post.recallList.get(0))
                    && PostValidator.isValid(post.recallList.get(0).getAdVideoMeta())) {
                meta = post.recallList.get(0).getAdVideoMeta();
            } else {
                meta = null;
            }
            if (PostValidator.isValid(meta)) {
                // Uses the player's own position if its view is already prepared, otherwise the
                // one stored in info.
                info.setSeekPosition(resolvePosition(videoView, info));
                videoView.setVolume(1.0F);
                // Made current before playback starts, so onVideoActivityEvent can find this info.
                controller.playbackController.setCurrent(info);
                controller.videoBinder.onPlay(info, videoUrl, videoView, meta.getPlayData(),
                        PostAdVideoView.getPlayOptions(meta), autoPlay);
                controller.videoPool.setPlayingView(videoView);
                controller.isVideoStarted = true;
                controller.adHolders.get(post).getVideoView().onVideoStarted();
            }
        }
    }

    // Takes over position and status from the fullscreen player if it showed this video.
    static boolean restoreFromFullscreen(AdVideoScrollController controller, AdVideoInfo info) {
        // Matches through AdVideoInfo.equals, i.e. the same post id and url.
        if (controller.fullScreenHolder != null && controller.fullScreenHolder.getVideoInfo().equals(info)) {
            PlaybackState state = controller.fullScreenHolder.getPlaybackState();
            info.setSeekPosition(state.getPosition());
            // An ERROR status from the fullscreen player falls through to DEFAULT here.
            if (state.getStatus() == PlaybackStatus.FORCE_PAUSE) {
                info.setStatus(AdVideoStatus.FORCE_PAUSE);
            }
            else if (state.getStatus() == PlaybackStatus.COMPLETE) {
                info.setStatus(AdVideoStatus.COMPLETE);
            }
            else {
                info.setStatus(AdVideoStatus.DEFAULT);
            }
            // E.g. a returned position of 1800 marks the info as played, while 1200 does not.
            if (info.getSeekPosition() >= 1500) {
                info.markPlayedOver2Sec();
            }
            // Cleared so that the handed-back state is applied only once.
            controller.fullScreenHolder = null;
            return true;
        }
        return false;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onDialogDisplayEvent(ToggleState state) {
        // An enabled event sets the flag and calls resume; a disabled one clears it, pauses, and
        // has the pool update playback at once.
        if (state.getEnabled()) {
            isDialogShown = true;
            resume();
        }
        else {
            isDialogShown = false;
            pause();
            videoPool.updatePlayback();
        }
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onVideoActivityEvent(VideoEvent event) {
        AdVideoInfo info = (AdVideoInfo) playbackController.getCurrent();
        // Events are ignored while no info is current; both button events also call markPending on
        // the PauseCounter.
        if (info != null) {
            switch (event.getType()) {
            case VIDEO_PLAY_FINISH:
                AppContext.getEventBus().post(new PostActionEvent(info.getPost(), 4));
                break;
            case ACTION_BUTTON_AT_FINISH_PAGE:
                boolean result = actionHandler.isVideoAd(info.getPost());
                AppContext.getEventBus().post(new PostActionEvent(info.getPost(), 5, result));
                buttonController.markPending();
                break;
            case ACTION_BUTTON_WHILE_PLAYING:
                result = actionHandler.isVideoAd(info.getPost());
                AppContext.getEventBus().post(new PostActionEvent(info.getPost(), 7, result));
                buttonController.markPending();
                break;
            }
        }
    }

    public final void pause() {
        this.isPaused = true;
        // Clearing this lets a later restart pause every video.
        this.isVideoStarted = false;
        videoPool.startTracking();
        buttonController.tick();
    }

    public final void resume() {
        this.isPaused = false;
        videoPool.stopTracking();
        stateTracker.reset();
        if (infos != null) {
            for (AdVideoInfo info : infos.values()) {
                // Finished infos restart from 0 and force-paused ones keep their position; see
                // resetPlayback.
                resetPlayback(info);
            }
        }
    }

    public final void stop() {
        videoPool.clear();
    }

    public final void restart() {
        if (!isVideoStarted) {
            videoPool.pauseAll();
        }
    }

    public final void clear() {
        infos.clear();
        adHolders.clear();
        fullScreenHolder = null;
        LineVideoView activeView = videoPool.getActiveView();
        if (activeView != null) {
            activeView.stop();
        }
        // The active view is stopped and the current info dropped, so nothing stays playing;
        // tracking is then stopped and started again, in that order.
        playbackController.setCurrent(null);
        videoPool.stopTracking();
        videoPool.startTracking();
    }

    public final PostViewCallbacks getActionHandler() {
        return actionHandler;
    }

    public final void setFullScreen(FullscreenVideoItem fullscreen) {
        this.fullScreenHolder = new FullscreenVideoState(this, fullscreen);
    }

    /**
     * Called when a recycled row shows a position of 1500 or more. Marks the info as played,
     * refreshes the ad view, resets the button, and posts an event with code 3.
     */
    private void onVideoEnded(Post post) {
        AdVideoInfo export = infos.get(post);
        if (export != null) {
            export.markPlayedOver2Sec();
        }
        AdViewHolder h = adHolders.get(post);
        if (h != null) {
            if (h.getVideoView() != null) {
                h.getVideoView().refreshAd();
            }
            if (h.getButtonView() != null) {
                h.getButtonView().resetState();
            }
        }
        AppContext.getEventBus().post(new PostActionEvent(post, 3));
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        // Stored before forwarding, so that onMovedToScrapHeap sees the new state.
        videoPool.onScrollStateChanged(listViewAdapter, ScrollState.fromValue(scrollState));
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        videoPool.onScrolled(listViewAdapter, firstVisibleItem, visibleItemCount);
    }

    @Override
    public final void onMovedToScrapHeap(View view) {
        // Rows that are not post wrappers are only detached from the pool.
        if (!(view instanceof PostItemWrapperView)) {
            videoPool.detachView(view);
            return;
        }
        // The finally block detaches every wrapper view, including on the early return for rows
        // that hold neither an ad video nor an ad button.
        try {
            PostAdVideoView videoView = findAdVideoView((PostItemWrapperView) view);
            if (videoView != null) {
                AdVideoInfo export = infos.get(videoView.getPost());
                if (export != null) {
                    // Binding returns the player view whose position is read next.
                    LineVideoView videoLayer = videoPool.bindVideo(view, export);
                    export.setSeekPosition(resolvePosition(videoLayer, export));
                    // E.g. a row recycled at position 3000 is treated as ended: the info is marked
                    // as played and its views are refreshed.
                    if (export.getSeekPosition() >= 1500) {
                        onVideoEnded(export.getPost());
                    }
                    AdViewHolder h = adHolders.get(videoView.getPost());
                    if (h != null) {
                        // The holder drops its video view, because the row is being reused.
                        h.setVideoView(null);
                    }
                    // The position is read again after onVideoEnded, which may have refreshed the
                    // ad view.
                    int pos = resolvePosition(videoLayer, export);
                    export.setSeekPosition(pos);
                    // Only while the list is scrolling: a finished info goes back to 0, and a
                    // force-paused one returns to DEFAULT.
                    if (scrollState != SCROLL_STATE_IDLE) {
                        resetPlayback(export);
                    }
                }
            }
            else {
                PostItemWrapperView wrapper = (PostItemWrapperView) view;
                // Ad button rows only clear the holder's button reference.
                PostAdButtonView button = wrapper.getContentView() instanceof PostAdButtonView ? (PostAdButtonView) wrapper.getContentView() : null;
                if (button == null) {
                    return;
                }
                AdViewHolder holder = adHolders.get(button.getPost());
                if (holder != null) {
                    holder.setButtonView(null);
                }
            }
            return;
        }
        finally {
            videoPool.detachView(view);
        }
    }

    /**
     * COMPLETE becomes DEFAULT at position 0, and FORCE_PAUSE becomes DEFAULT at its current
     * position. DEFAULT and ERROR stay unchanged.
     */
    private static void resetPlayback(AdVideoInfo info) {
        if (info.getStatus() == AdVideoStatus.COMPLETE) {
            info.setStatus(AdVideoStatus.DEFAULT);
            info.setSeekPosition(0);
        }
        else if (info.getStatus() == AdVideoStatus.FORCE_PAUSE) {
            info.setStatus(AdVideoStatus.DEFAULT);
        }
    }

    static PostAdVideoView findAdVideoView(PostItemWrapperView wrapped) {
        // Returns null when the wrapper's content is not an ad video view.
        return wrapped.getContentView() instanceof PostAdVideoView ? (PostAdVideoView) wrapped.getContentView() : null;
    }

    static int resolvePosition(LineVideoView v, AdVideoInfo export) {
        // E.g. a prepared view at 2500 returns 2500 whatever is stored, while an unprepared view
        // returns the stored position.
        return v.isPrepared() ? v.getCurrentPosition() : export.getSeekPosition();
    }
}
