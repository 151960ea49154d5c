package jp.quatenex.myhome.android.activity.postend;

import android.view.View;

import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.PostVisibility;

import unnamed.AbstractPostEventListener;
import unnamed.HomeImageLoader;

/**
 * The post screen's listener for the rows of its post: the like button (the bottom row's
 * onEditAction) opens the screen's like menu at the button; the other taps change nothing.
 */
final class PostEndPostListener extends AbstractPostEventListener {

    final PostEndActivity owner;

    PostEndPostListener(PostEndActivity activity, HomeImageLoader imageLoader) {
        super(activity, imageLoader);
        this.owner = activity;
    }

    @Override
    public final void onEditAction(View view, Post post) {
        owner.showPostMenu(view, post);
    }

    @Override
    public final void onDeleteAction(View view, Post post) {
    }

    @Override
    public final void onPostClick(View view, Post post) {
    }

    @Override
    public final boolean onPostLongClick(View view, Post post) {
        return false;
    }

    @Override
    public final boolean onHome(Post post, User user) {
        return false;
    }

    @Override
    public final boolean onHomeEnd(Post post) {
        return false;
    }

    @Override
    public final boolean onInviteFriend(Post post, User user) {
        return false;
    }

    @Override
    public final boolean onPhotoViewer(View view, Post post, User user) {
        return false;
    }

    @Override
    public final void onMediaClick(View view, Post post, ObsMedia media, int position) {
    }

    @Override
    public final void onClickSticker(View view, Post post, StickerInfo2 sticker) {
    }

    @Override
    public final boolean onStickerLongClick(View view, Post post, StickerInfo2 sticker, Comment comment) {
        return false;
    }

    @Override
    public final void onLikeClick(View view, Post post) {
    }

    @Override
    public final void onCommentAdded(long postHash) {
    }

    @Override
    public final void onCommentRemoved(long postHash) {
    }

    @Override
    public final void onCommentClick(View view, Post post, Comment comment) {
    }

    @Override
    public final void onCommentLongClick(Post post, Comment comment) {
    }

    @Override
    public final void onCommentReply(View view, Post post, Comment comment) {
    }

    @Override
    public final void onMenuAction(View view, Post post) {
    }

    @Override
    public final void onPrimaryAction(View view, Post post, PostSource source) {
    }

    @Override
    public final void onReactAction(View view, Post post) {
    }

    @Override
    public final void onShareAction(View view, Post post) {
    }

    @Override
    public final void onUserAction(View view, Post post, User user, PostVisibility visibility) {
    }
}
