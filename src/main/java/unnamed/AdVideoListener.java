/*
 * Connects a feed post's video and ad-button callbacks to the shared AdVideoScrollController,
 * which holds all the state used here: the infos and adHolders maps keyed by Post, the video pool,
 * the button controller and the fullscreen holder. While the owner is paused, the bind callbacks
 * create an AdVideoInfo and an AdViewHolder for a post the first time they see it, register the
 * info and attach the view to the pool. The start, pause and stop callbacks pass the post's info,
 * video URL and cache key to owner.playVideo, then call buttonController.requestOnce. isVideoAd
 * opens the post's link and force-pauses its video, and removePost drops both map entries.
 */
package unnamed;

import android.view.View;

import com.linecorp.multimedia.ui.LineVideoView;

import jp.quatenex.grouphome.android.view.post.PostAdButtonView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.myhome.android.model.LinkInfo;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.ObsMedia;

final class AdVideoListener implements PostViewCallbacks
{
    /**
     * Every map, pool and controller touched below lives on this owner, so several listeners share
     * the same per-post entries.
     */
    final /*synthetic*/ AdVideoScrollController owner;
    
    AdVideoListener(final AdVideoScrollController owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onVideoStart(final LineVideoView linevideoview, final Post post) {
        // Same call as onVideoStop; only onVideoPause passes true as the last argument. infos.get
        // returns null for a post that neither bind callback has registered, and that null is
        // passed on to playVideo.
        this.owner.playVideo(post, (AdVideoInfo)this.owner.infos.get(post), getVideoUrl(post), AdVideoScrollController.getCacheKey(post), linevideoview, false);
        this.owner.buttonController.requestOnce();
    }
    @Override
    public final void onVideoPause(final LineVideoView linevideoview, final Post post) {
        this.owner.playVideo(post, (AdVideoInfo)this.owner.infos.get(post), getVideoUrl(post), AdVideoScrollController.getCacheKey(post), linevideoview, true);
        this.owner.buttonController.requestOnce();
    }
    
    @Override
    public final boolean isVideoAd(final Post post) {
        boolean onVideoClick;
        // Each link in the chain from recall list to LinkInfo must be present. If one is missing,
        // the result is false and no link is handled, no status changes and no refresh is
        // requested.
        if (!(post.hasRecall() && PostValidator.isPresent((Object) post.recallList) && !post.recallList.isEmpty() && PostValidator.isPresent(post.recallList.get(0).getAttachment()) && PostValidator.isPresent(post.recallList.get(0).getAttachment().getLinkInfo()))) {
            onVideoClick = false;
        } else {
            final LinkInfo link = post.recallList.get(0).getAttachment().getLinkInfo().copy();
            // Tokens from the post's sync data are replaced in both the web URL and the app URL of
            // the copied link before it is handled.
            if (PostValidator.isPresent(post.syncData)) {
                link.url = post.syncData.replaceTokens(link.url);
                link.appUrl = post.syncData.replaceTokens(link.appUrl);
            }
            // The result of the link handling becomes the method's return value; the pause steps
            // below run either way.
            onVideoClick = PostLinkHandler.handleLink(null, post, link, post.user, this.owner.callbacks);
            final AdVideoInfo adVideoView = (AdVideoInfo)this.owner.infos.get(post);
            if (adVideoView != null) {
                // FORCE_PAUSE is what VideoStateFilter.isForcePaused checks, and it makes
                // VideoViewCallback.onVideoAttached show the thumbnail.
                adVideoView.setStatus(AdVideoStatus.FORCE_PAUSE);
                final View itemView = this.owner.videoPool.getViewOfData(adVideoView);
                if (itemView != null) {
                    // The position is saved only when the pool still has a view bound to this
                    // info; otherwise the earlier seek position stays.
                    adVideoView.setSeekPosition(AdVideoScrollController.resolvePosition(this.owner.videoPool.bindVideo(itemView, adVideoView), adVideoView));
                }
                // The fullscreen holder is built from the info after its status and position have
                // been updated, so it starts from the paused point.
                this.owner.fullScreenHolder = new FullscreenVideoState(this.owner, (AdVideoInfo) this.owner.infos.get(post));
            }
            this.owner.buttonController.requestOnce();
        }
        return onVideoClick;
    }
    
    @Override
    public final void onVideoStop(final LineVideoView linevideoview, final Post post) {
        this.owner.playVideo(post, (AdVideoInfo)this.owner.infos.get(post), getVideoUrl(post), AdVideoScrollController.getCacheKey(post), linevideoview, false);
        this.owner.buttonController.requestOnce();
    }
    @Override
    public final void onVideoItemAction(final View videoSilhouette, final PostAdVideoView videoView, final Post post) {
        // Binds outside the paused state are ignored, so nothing is created or attached then.
        if (this.owner.isPaused) {
            AdViewHolder holder = (AdViewHolder)this.owner.adHolders.get(post);
            if (holder == null) {
                holder = new AdViewHolder();
                this.owner.adHolders.put(post, holder);
            }
            holder.setVideoView(videoView);
            AdVideoInfo adVideoInfo = (AdVideoInfo)this.owner.infos.get(post);
            if (adVideoInfo == null) {
                // The info is created once per post. Its URL comes from getVideoUrl and may be the
                // empty string.
                adVideoInfo = new AdVideoInfo(post, getVideoUrl(post));
                this.owner.infos.put(post, adVideoInfo);
            }
            // registerInfo runs on every bind, including when the info already existed.
            this.owner.registerInfo(adVideoInfo);
            this.owner.videoPool.attachView(adVideoInfo, videoSilhouette);
        }
    }
    
    @Override
    public final void onAdButtonAction(final PostAdButtonView postAdButtonView, final Post post) {
        if (this.owner.isPaused) {
            AdViewHolder holder = (AdViewHolder)this.owner.adHolders.get(post);
            if (holder == null) {
                holder = new AdViewHolder();
                this.owner.adHolders.put(post, holder);
            }
            holder.setButtonView(postAdButtonView);
            AdVideoInfo adVideoInfo = (AdVideoInfo)this.owner.infos.get(post);
            if (adVideoInfo == null) {
                adVideoInfo = new AdVideoInfo(post, getVideoUrl(post));
                this.owner.infos.put(post, adVideoInfo);
            }
            this.owner.registerInfo(adVideoInfo);
            // Example: a seek position of 1600 marks the button as played over two seconds even
            // when isPlayedOver2Sec() is false. A position of 1400 with that flag false does not.
            postAdButtonView.setHasBeenVideoPlayedOver2Sec(adVideoInfo.isPlayedOver2Sec() || adVideoInfo.getSeekPosition() >= 1500L);
        }
    }

    /**
     * Drops the post's video info and view holder, so a hidden or dismissed ad is no longer
     * played or bound. True when the post had an info entry.
     */
    @Override
    public final boolean removePost(final Post post) {
        // The holder is removed whether or not it existed; the return value depends only on the
        // infos entry.
        this.owner.adHolders.remove(post);
        return this.owner.infos.remove(post) != null;
    }

    /**
     * Returns the URL of the first media item of the first content, or an empty string when any
     * link is absent.
     */
    private static String getVideoUrl(final Post post) {
        return PostValidator.isPresent((Object) post.recallList) && PostValidator.isPresent(post.recallList.get(0))
                && PostValidator.isPresent((Object) post.recallList.get(0).getProfileItems())
                && PostValidator.isPresent((ObsMedia) post.recallList.get(0).getProfileItems().get(0))
                ? post.recallList.get(0).getProfileItems().get(0).getVideoUrl() : "";
    }
}
