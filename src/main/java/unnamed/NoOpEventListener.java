package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import jp.quatenex.myhome.android.model.PostLocation;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.model2.Sticker;

/**
 * Event listener that ignores every post interaction. Void callbacks do nothing and every boolean
 * callback returns false. It only passes the activity and image loader to its base class, so
 * clicks on a post shown through it change nothing.
 */
public final class NoOpEventListener extends AbstractPostEventListener
{
    public NoOpEventListener(final Activity activity, final HomeImageLoader homeImageLoader) {
        super(activity, homeImageLoader);
    }

    /**
     * Every override below keeps that rule: no state is touched and nothing is started.
     */
    @Override
    public final boolean onAuthorClick(final Post post, final User user) {
        return false;
    }
    
    @Override
    public final boolean onPostLongClick(final Post post) {
        return false;
    }
    
    @Override
    public final boolean onUserClick(final View view, final Post post, final User user) {
        return false;
    }
    
    @Override
    public final boolean onUserLongClick(final Post post, final User user) {
        return false;
    }
    
    @Override
    public final void onMediaClick(final View view, final Post post, final ObsMedia obsMedia, final int n) {
    }
    
    @Override
	public final void onClickSticker(final View view, final Post post, final StickerInfo2 stickerInfo2) {
    }
    
    @Override
	public final boolean onCommentStickerClick(final View view, final Post post, final StickerInfo2 stickerInfo2, final Comment comment) {
        return false;
    }
    
    @Override
	public final void onContentClick(final View view, final Post post) {
    }
    
    @Override
	public final void onLikeClick(final View view, final Post post) {
    }
    
    @Override
	public final void onShareClick(final View view, final Post post) {
    }
    
    @Override
	public final void onHideClick(final View view, final Post post) {
    }
    
    @Override
	public final boolean onMenuClick(final View view, final Post post) {
        return false;
    }
    
    @Override
	public final void onPendingAdded(long n) {
    }
    
    @Override
	public final void onPendingRemoved(final long n) {
    }
    
    @Override
	public final void onCommentAdded(final Post post, final Comment comment) {
    }
    
    @Override
	public final boolean onCommentLongClick(final Post post, final Comment comment) {
        return false;
    }
    
    @Override
	public final void onCommentClick(final View view, final Post post, final Comment comment) {
    }
    
    @Override
	public final void onCommentReplyClick(final View view, final Post post, final Comment comment) {
    }
    
    @Override
	public final void onHeaderClick(final View view, final Post post) {
    }
    
    @Override
	public final void onFooterClick(final View view, final Post post) {
    }
    
    @Override
	public final void onSourceClick(final View view, final Post post, final PostSource postSource) {
    }

    @Override
	public final void onVisibilityClick(final View view, final Post post, final User user, final PostVisibility postVisibility) {
    }
    
    @Override
	public final void onRetryClick(final View view, final Post post) {
    }
    
    /**
     * Returns false without starting the intent.
     */
    @Override
	public final boolean tryStartActivity(final Post post, final Intent intent) {
        return false;
    }
    
    @Override
	public final void onTagClick(final View view, final Post post) {
    }
    
    @Override
	public final void onPlaceClick(final View view, final Post post) {
    }
    
    @Override
	public final void onClickLocation(final View view, final Post post, final PostLocation postLocation) {
    }
    
    @Override
	public final void onClickMusic(final View view, final Post post) {
    }
    
    @Override
	public final void onClickAttachment(final View view, final Post post, final Sticker sticker) {
    }
}
