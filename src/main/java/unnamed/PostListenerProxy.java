/*
 * Implements every post callback by forwarding it to a delegate that setDelegate can swap, so rows
 * built with the proxy keep working when the real handler changes. Each forwarding method passes
 * its arguments through and returns the delegate's result unchanged. The exception is onPostClick,
 * which sends the post to PostLinkHandler with the proxy itself as the listener, so callbacks made
 * on that listener come back through here. A delegate must be set before a forwarded callback
 * fires, or the call throws NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.linecorp.multimedia.ui.LineVideoView;

import jp.quatenex.grouphome.android.view.post.PostAdButtonView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.myhome.android.model.PostLocation;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.NewsSection;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.model2.Sticker;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

public final class PostListenerProxy implements PostAllCallbacks
{
    /**
     * Null until setDelegate is called, and replaceable at any time afterwards.
     */
    private PostAllCallbacks delegate;
    
    
    /**
     * The swap takes effect from the next callback on. Views that already hold this proxy need no
     * change.
     */
    public final void setDelegate(PostAllCallbacks delegate)
    {
        this.delegate = delegate;
    }
    
    @Override
    public final void onPostClick(View v, Post post)
    {
        // This call never goes to the delegate directly. It becomes link handling on the post's
        // body media and user, with this proxy as the listener.
        PostLinkHandler.handleLink(v, post, post.bodyMedia, post.user, this);
    }

    @Override
    public final boolean onPostLongClick(View v, Post post)
    {
        // A long press goes straight to the delegate, unlike the click above.
        return delegate.onPostLongClick(v, post);
    }

    @Override
    public final void onCommentRemoved(long commentId)
    {
        // Comment add and remove events carry only the comment id, with no post.
        delegate.onCommentRemoved(commentId);
    }
    
    @Override
    public final void onCommentAdded(long commentId)
    {
        delegate.onCommentAdded(commentId);
    }
    
    
    @Override
    public final boolean canEditComment(Post post, Comment comment)
    {
        // The delegate alone decides whether a comment can be edited; the proxy adds no default.
        return delegate.canEditComment(post, comment);
    }

    @Override
    public final void onPrimaryAction(View view, Post post, PostSource postSource)
    {
        delegate.onPrimaryAction(view, post, postSource);
    }

    @Override
    public final void bindPost(View postView, Post post)
    {
        delegate.bindPost(postView, post);
    }

    @Override
    public final void onShareAction(View view, Post post)
    {
        delegate.onShareAction(view, post);
    }

    @Override
    public final void onReactAction(View view, Post post)
    {
        delegate.onReactAction(view, post);
    }

    @Override
    public final void onUserAction(View view, Post post, User user, PostVisibility postVisibility)
    {
        delegate.onUserAction(view, post, user, postVisibility);
    }

    /**
     * Image loading is delegated too, so the delegate decides how post, profile and sticker images
     * reach the given views.
     */
    @Override
    public final void loadImage(String url, ImageView iv, Post post)
    {
        delegate.loadImage(url, iv, post);
    }

    @Override
    public final void loadProfileImage(User profile, ImageView iv)
    {
        delegate.loadProfileImage(profile, iv);
    }

    @Override
    public final void loadStickerImage(StickerInfo2 sticker, ImageView iv, String cacheKey, ImageLoadListener options)
    {
        delegate.loadStickerImage(sticker, iv, cacheKey, options);
    }

    @Override
    public final void onLikeClick(View v, Post post)
    {
        delegate.onLikeClick(v, post);
    }

    @Override
    public final void onCommentLongClick(Post post, Comment comment)
    {
        delegate.onCommentLongClick(post, comment);
    }

    @Override
    public final void onEditAction(View view, Post post)
    {
        delegate.onEditAction(view, post);
    }

    @Override
    public final void onDeleteAction(View view, Post post)
    {
        delegate.onDeleteAction(view, post);
    }

    @Override
    public final void onMenuAction(View view, Post post)
    {
        delegate.onMenuAction(view, post);
    }

    @Override
    public final void onClickLocation(View view, Post post, PostLocation location)
    {
        delegate.onClickLocation(view, post, location);
    }

    @Override
    public final void onCommentClick(View v, Post post, Comment comment)
    {
        delegate.onCommentClick(v, post, comment);
    }

    @Override
    public final void onCommentReply(View v, Post post, Comment comment)
    {
        delegate.onCommentReply(v, post, comment);
    }

    @Override
    public final void onMediaClick(View view, Post post, ObsMedia media, int itemPosition)
    {
        // itemPosition matches the parameter named start in PostActionListener, whose three
        // methods have the same shape as this one and the two below.
        delegate.onMediaClick(view, post, media, itemPosition);
    }

    @Override
    public final void onClickSticker(View view, Post post, StickerInfo2 stickerInfo)
    {
        delegate.onClickSticker(view, post, stickerInfo);
    }

    @Override
    public final boolean onStickerLongClick(View view, Post post, StickerInfo2 stickers, Comment comment)
    {
        return delegate.onStickerLongClick(view, post, stickers, comment);
    }

    @Override
    public final void onLinkAction(View view, Post post, Sticker sticker)
    {
        delegate.onLinkAction(view, post, sticker);
    }

    /**
     * The boolean hooks from here on (home, photo viewer, invite, intent launch and the end
     * events) return whatever the delegate returns.
     */
    @Override
    public final boolean onHome(Post post, User user)
    {
        return delegate.onHome(post, user);
    }

    @Override
    public final boolean onHomeEnd(Post post)
    {
        return delegate.onHomeEnd(post);
    }

    @Override
    public final boolean onPhotoViewer(View view, Post post, User user)
    {
        return delegate.onPhotoViewer(view, post, user);
    }

    @Override
    public final boolean onInviteFriend(Post post, User user)
    {
        return delegate.onInviteFriend(post, user);
    }

    @Override
    public final boolean onIntentLaunch(Post post, Intent intent)
    {
        return delegate.onIntentLaunch(post, intent);
    }

    @Override
    public final boolean onSocialEnd(View view, Post post)
    {
        return delegate.onSocialEnd(view, post);
    }

    @Override
    public final boolean onTimelineMergeEnd(View view, Post post)
    {
        return delegate.onTimelineMergeEnd(view, post);
    }

    @Override
    public final void onDetailAction(View view, Post post)
    {
        delegate.onDetailAction(view, post);
    }

    @Override
    public final void onPostImageClick(View v, Post post)
    {
        delegate.onPostImageClick(v, post);
    }

    /**
     * The delegate alone decides whether a post counts as a video ad.
     */
    @Override
    public final boolean isVideoAd(Post post)
    {
        return delegate.isVideoAd(post);
    }

    @Override
    public final void onSecondaryAction(View view, Post post, PostSource postSource)
    {
        delegate.onSecondaryAction(view, post, postSource);
    }

    /**
     * The ad callbacks below, including the video start, pause and stop events that receive the
     * playing video view, are passed on without change.
     */
    @Override
    public final void onAdMediaAction(View contentView, Post post)
    {
        delegate.onAdMediaAction(contentView, post);
    }

    @Override
    public final void onVideoStart(LineVideoView videoView, Post post)
    {
        delegate.onVideoStart(videoView, post);
    }

    @Override
    public final void onVideoPause(LineVideoView videoView, Post post)
    {
        delegate.onVideoPause(videoView, post);
    }

    @Override
    public final void onAdPrimaryAction(View view, Post post)
    {
        delegate.onAdPrimaryAction(view, post);
    }

    @Override
    public final void onAdSecondaryAction(View view, Post post)
    {
        delegate.onAdSecondaryAction(view, post);
    }

    @Override
    public final void onVideoStop(LineVideoView videoView, Post post)
    {
        delegate.onVideoStop(videoView, post);
    }

    @Override
    public final void onVideoItemAction(View view, PostAdVideoView videoView, Post post)
    {
        delegate.onVideoItemAction(view, videoView, post);
    }

    @Override
    public final void onAdButtonAction(PostAdButtonView view, Post post)
    {
        delegate.onAdButtonAction(view, post);
    }

    /**
     * Passes a news section and a position instead of a post.
     */
    @Override
    public final void onPositionChanged(NewsSection section, int position) 
    {
        delegate.onPositionChanged(section, position);
    }

}
