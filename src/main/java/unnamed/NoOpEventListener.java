/*
 * Post event listener that ignores every interaction: each void hook has an empty body and each
 * boolean hook returns false. MyHomeListAdapter gives it to its PostListManager, so a post is
 * shown without these hooks reacting to clicks, stickers, comments, ads or video. Only the
 * constructor does any work, passing the activity and image loader to AbstractPostEventListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.linecorp.multimedia.ui.LineVideoView;

import jp.quatenex.grouphome.android.view.post.PostAdButtonView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;

import jp.quatenex.myhome.android.model.PostLocation;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.NewsSection;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.model2.Sticker;

public final class NoOpEventListener extends AbstractPostEventListener
{
    /**
     * Passes both arguments straight to the superclass; this class keeps no fields of its own.
     */
    public NoOpEventListener(final Activity activity, final HomeImageLoader homeImageLoader) {
        super(activity, homeImageLoader);
    }

    @Override
    public final boolean onHome(final Post post, final User user) {
        return false;
    }
    
    @Override
    public final void onPostClick(final View view, final Post post) {
    }

    /**
     * Returns false for any view and post, like every other boolean hook here.
     */
    @Override
    public final boolean onPostLongClick(final View view, final Post post) {
        return false;
    }
    
    /**
     * Returns false without using the view, the post or the user.
     */
    @Override
    public final boolean onPhotoViewer(final View view, final Post post, final User user) {
        return false;
    }
    
    @Override
    public final boolean onInviteFriend(final Post post, final User user) {
        return false;
    }
    
    /**
     * The media and its index n are ignored along with the view.
     */
    @Override
    public final void onMediaClick(final View view, final Post post, final ObsMedia obsMedia, final int n) {
    }
    
    @Override
	public final void onClickSticker(final View view, final Post post, final StickerInfo2 stickerInfo2) {
    }
    
	/**
	 * The sticker hooks ignore the sticker, and the long-click hook also ignores the comment.
	 */
	@Override
	public final boolean onStickerLongClick(final View view, final Post post, final StickerInfo2 stickerInfo2, final Comment comment) {
        return false;
    }
    
	public final void onContentClick(final View view, final Post post) {
    }
    
    @Override
	public final void onLikeClick(final View view, final Post post) {
    }
    
	@Override
	public final void onShareAction(final View view, final Post post) {
    }
    
	@Override
	public final void onDeleteAction(final View view, final Post post) {
    }
    
	public final boolean onMenuClick(final View view, final Post post) {
        return false;
    }
    
	@Override
	public final void onCommentAdded(long n) {
    }
    
	@Override
	public final void onCommentRemoved(final long n) {
    }
    
	public final void onCommentAdded(final Post post, final Comment comment) {
    }
    
    @Override
	public final void onCommentLongClick(final Post post, final Comment comment) {
    }
    
    @Override
	public final void onCommentClick(final View view, final Post post, final Comment comment) {
    }
    
	@Override
	public final void onCommentReply(final View view, final Post post, final Comment comment) {
    }
    
	public final void onHeaderClick(final View view, final Post post) {
    }
    
	public final void onFooterClick(final View view, final Post post) {
    }
    
	@Override
	public final void onPrimaryAction(final View view, final Post post, final PostSource postSource) {
    }

	@Override
	public final void onUserAction(final View view, final Post post, final User user, final PostVisibility postVisibility) {
    }
    
	public final void onRetryClick(final View view, final Post post) {
    }
    
	/**
	 * The Intent is never started, and false is returned for any post.
	 */
	public final boolean tryStartActivity(final Post post, final Intent intent) {
        return false;
    }
    
	public final void onTagClick(final View view, final Post post) {
    }
    
	public final void onPlaceClick(final View view, final Post post) {
    }
    
    @Override
	public final void onClickLocation(final View view, final Post post, final PostLocation postLocation) {
    }
    
	public final void onClickMusic(final View view, final Post post) {
    }
    
	public final void onClickAttachment(final View view, final Post post, final Sticker sticker) {
    }

    /**
     * Adds nothing to the post view.
     */
    @Override
    public final void bindPost(final View postView, final Post post) {
    }

    /**
     * Returns false for any pair of post and comment.
     */
    @Override
    public final boolean canEditComment(final Post post, final Comment comment) {
        return false;
    }

    /**
     * Returns false for every post, whatever it contains.
     */
    @Override
    public final boolean isVideoAd(final Post post) {
        return false;
    }

    /**
     * The ad hooks that follow ignore their view, button and post arguments.
     */
    @Override
    public final void onAdButtonAction(final PostAdButtonView adButtonView, final Post post) {
    }

    @Override
    public final void onAdMediaAction(final View view, final Post post) {
    }

    @Override
    public final void onAdPrimaryAction(final View view, final Post post) {
    }

    @Override
    public final void onAdSecondaryAction(final View view, final Post post) {
    }

    @Override
    public final void onDetailAction(final View view, final Post post) {
    }

    @Override
    public final void onEditAction(final View view, final Post post) {
    }

    @Override
    public final boolean onHomeEnd(final Post post) {
        return false;
    }

    /**
     * Like tryStartActivity, ignores the Intent and returns false.
     */
    @Override
    public final boolean onIntentLaunch(final Post post, final Intent intent) {
        return false;
    }

    @Override
    public final void onLinkAction(final View view, final Post post, final Sticker link) {
    }

    @Override
    public final void onMenuAction(final View view, final Post post) {
    }

    /**
     * Ignores both the NewsSection and the position it reports.
     */
    @Override
    public final void onPositionChanged(final NewsSection newsSection, final int position) {
    }

    @Override
    public final void onPostImageClick(final View view, final Post post) {
    }

    @Override
    public final void onReactAction(final View view, final Post post) {
    }

    @Override
    public final void onSecondaryAction(final View view, final Post post, final PostSource source) {
    }

    /**
     * Both end hooks return false for any view and post.
     */
    @Override
    public final boolean onSocialEnd(final View view, final Post post) {
        return false;
    }

    @Override
    public final boolean onTimelineMergeEnd(final View view, final Post post) {
        return false;
    }

    /**
     * The video hooks neither control nor record playback.
     */
    @Override
    public final void onVideoItemAction(final View view, final PostAdVideoView adVideoView, final Post post) {
    }

    @Override
    public final void onVideoPause(final LineVideoView videoView, final Post post) {
    }
}
