/*
 * Routes the taps and long presses of the post screen's rows to the screen. Both the like button
 * and the like entry call owner.showPostMenu, and the menu button opens the action handler's menu
 * with the screen's post permission. canEditComment offers a one-entry menu for comments the
 * viewer may act on. Every other callback does nothing, and each one that returns a boolean
 * returns false.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.content.DialogInterface;
import android.view.View;

import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.PostVisibility;

import unnamed.AbstractPostEventListener;
import unnamed.AlertDialogBuilder;
import unnamed.HomeImageLoader;
import unnamed.MyHomeHelper;

/**
 * The post screen's listener for the rows of its post, its likers and its comments: the like
 * button (the bottom row's onEditAction, and the share band's Like) opens the screen's like menu
 * at the button; the likers row the share menu; a long press on a sent comment of one's own, or on
 * one's own post, offers to delete it; the other taps change nothing.
 */
final class PostEndPostListener extends AbstractPostEventListener {

    final PostEndActivity owner;
    /**
     * The list adapter that owns this listener; its state is read to turn a comment into the index
     * passed to startCommentAction.
     */
    final ScrollViewListener rows;

    /**
     * Built by ScrollViewListener, which passes itself as rows and hands this listener to both its
     * post rows and its comment rows.
     */
    PostEndPostListener(PostEndActivity activity, HomeImageLoader imageLoader, ScrollViewListener rows) {
        super(activity, imageLoader);
        this.owner = activity;
        this.rows = rows;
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
        // Routed through onEditAction so both buttons open the same menu at the tapped view.
        onEditAction(view, post);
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
        // The permission is read from the screen on each tap rather than kept here.
        owner.actionHandler.showMenu(post, owner.getPostPermission());
    }

    @Override
    public final boolean canEditComment(Post post, final Comment comment) {
        String myUserId = MyHomeHelper.getMyUserId();
        // Only a comment in the COMPLETE state qualifies, and only when the viewer wrote the post
        // or the comment. For example, a completed comment by another user on the viewer's own
        // post passes, while the viewer's own comment that is not yet COMPLETE fails and no dialog
        // appears.
        if (comment.getState() != CommentStatus.COMPLETE
                || !(myUserId.equals(post.user.userId) || (comment.user != null && myUserId.equals(comment.user.userId)))) {
            return false;
        }
        // The menu holds one entry; picking it hands the screen the comment and its position among
        // the state rows, not among all list rows, which begin with the post's rows.
        new AlertDialogBuilder(owner).setMenuItems(new String[] { owner.getString(2131167312) }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                owner.startCommentAction(comment, rows.state.indexOf(comment));
            }
        }).showDialog();
        // True means the menu was shown; false means nothing happened.
        return true;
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
