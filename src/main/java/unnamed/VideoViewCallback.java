/*
 * Reacts to player lifecycle events for ad posts. Each callback updates the overlay of the
 * PostAdVideoView inside the view when it is a PostItemWrapperView. Most also record the outcome
 * on the AdVideoInfo passed as the data object: a status of DEFAULT, ERROR or COMPLETE, and the
 * seek position resolved from the player. Start and completion set or clear the owner's playing
 * info, and completion also rewinds, posts an event and moves the pool on with playNext. Attach
 * configures the player and schedules the owner's resumeRunnable.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.linecorp.multimedia.ui.LineVideoView;
import com.linecorp.multimedia.ui.VideoScaleType;
import com.linecorp.multimedia.ui.ViewStateListener;

import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.grouphome.android.view.post.PostItemWrapperView;

final class VideoViewCallback implements ViewStateListener
{
    final /*synthetic*/ AdVideoScrollController owner;

    VideoViewCallback(final AdVideoScrollController controller) {
        owner = controller;
    }

    @Override
    public final void onVideoPrepared(final View videoView) {
        // Views of other types get no overlay change here. The error, start, completion and
        // buffering callbacks still update the info for them.
        if (videoView != null && videoView instanceof PostItemWrapperView) {
            final PostAdVideoView postAdVideoView = AdVideoScrollController.findAdVideoView((PostItemWrapperView)videoView);
            postAdVideoView.showProgress();
        }
    }

    @Override
    public final void onVideoError(final View videoView, final LineVideoView linevideoview, final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        if (videoView != null && videoView instanceof PostItemWrapperView) {
            final PostAdVideoView postAdVideoView = AdVideoScrollController.findAdVideoView((PostItemWrapperView)videoView);
            postAdVideoView.showPreview();
        }
        // The info is marked ERROR and keeps its last position; VideoStateFilter then reports it
        // as finished.
        adVideoInfo.setStatus(AdVideoStatus.ERROR);
        adVideoInfo.setSeekPosition(AdVideoScrollController.resolvePosition(linevideoview, adVideoInfo));
        owner.playbackController.setPlayingInfo(null);
    }

    @Override
    public final void onVideoStarted(final View videoView, final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        if (videoView != null && videoView instanceof PostItemWrapperView) {
            final PostAdVideoView postAdVideoView = AdVideoScrollController.findAdVideoView((PostItemWrapperView)videoView);
            postAdVideoView.showLoading();
        }
        // Starting resets the status to DEFAULT, clearing an earlier FORCE_PAUSE, ERROR or
        // COMPLETE.
        adVideoInfo.setStatus(AdVideoStatus.DEFAULT);
        owner.playbackController.setPlayingInfo(adVideoInfo);
    }

    @Override
    public final void onVideoCompleted(final View videoView, final LineVideoView linevideoview, final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        if (videoView != null && videoView instanceof PostItemWrapperView) {
            final PostAdVideoView postAdVideoView = AdVideoScrollController.findAdVideoView((PostItemWrapperView)videoView);
            postAdVideoView.showEnded();
        }
        // The status and position are stored before the player is paused and rewound to 0.
        adVideoInfo.setStatus(AdVideoStatus.COMPLETE);
        adVideoInfo.setSeekPosition(AdVideoScrollController.resolvePosition(linevideoview, adVideoInfo));
        linevideoview.pause();
        linevideoview.seekTo(0);
        // The event carries the post and the action code 4.
        AppContext.getEventBus().post(new PostActionEvent(adVideoInfo.getPost(), 4));
        owner.playbackController.setPlayingInfo(null);
        // The playing info is cleared before playNext, so the pool can start another video.
        owner.videoPool.playNext();
    }

    @Override
    public final void onVideoFirstFrame(final View videoView, final Object o) {
    }

    /**
     * While buffering, the thumbnail shows and the position is kept; the status is unchanged.
     */
    @Override
    public final void onVideoBuffering(final View videoView, final LineVideoView linevideoview, final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        if (videoView != null && videoView instanceof PostItemWrapperView) {
            final PostAdVideoView postAdVideoView = AdVideoScrollController.findAdVideoView((PostItemWrapperView)videoView);
            postAdVideoView.showThumbnail();
        }
        adVideoInfo.setSeekPosition(AdVideoScrollController.resolvePosition(linevideoview, adVideoInfo));
    }

    @Override
    public final void onVisibilityChanged(final View view, final LineVideoView linevideoview, final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        // While a dialog is shown, nothing is loaded or started.
        if (!owner.isDialogShown) {
            final String cacheKey = AdVideoScrollController.getCacheKey(adVideoInfo.getPost());
            // The data source is set again with the post's cache key, then playback resumes from
            // the stored seek position.
            linevideoview.setDataSource(Uri.parse(adVideoInfo.getVideoUrl()), null, cacheKey);
            linevideoview.seekTo(adVideoInfo.getSeekPosition());
            linevideoview.start();
        }
    }

    @Override
    public final void onVideoAttached(final View videoView, final LineVideoView linevideoview, final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        if (videoView != null && videoView instanceof PostItemWrapperView) {
            final PostAdVideoView postAdVideoView = AdVideoScrollController.findAdVideoView((PostItemWrapperView)videoView);
            // COMPLETE shows the ended overlay, FORCE_PAUSE and ERROR show the thumbnail, a
            // playing view shows loading, and any other case is scheduled.
            if (adVideoInfo.getStatus() == AdVideoStatus.COMPLETE) {
                postAdVideoView.showEnded();
            } else if (adVideoInfo.getStatus() == AdVideoStatus.FORCE_PAUSE) {
                postAdVideoView.showThumbnail();
            } else if (adVideoInfo.getStatus() == AdVideoStatus.ERROR) {
                postAdVideoView.showThumbnail();
            } else if (linevideoview.isPlaying()) {
                postAdVideoView.showLoading();
            } else {
                postAdVideoView.scheduleShow();
            }
        }
        // Registers the shared position callback for every 1000 of play position, delivered
        // through the owner's scrollHandler.
        linevideoview.setOnPlayPositionListener(AdVideoScrollController.delays, 1000L, owner.scrollHandler);
        linevideoview.setScaleType(VideoScaleType.CENTER_INSIDE);
        // Ad videos play muted.
        linevideoview.setVolume(0.0F);
        // Any pending resumeRunnable is removed first, so repeated attaches do not queue extra
        // runs. It then runs on the next frame and again after 200 ms.
        linevideoview.removeCallbacks(owner.resumeRunnable);
        linevideoview.post(owner.resumeRunnable);
        linevideoview.postDelayed(owner.resumeRunnable, 200L);
    }
}
