/*
 * Maps the events of a home's post rows onto the owning activity: taps, long presses, media,
 * stickers, comments and action buttons. They become profile and share navigation, post reloads,
 * menus from the activity's post controller, and background tasks. Actions that first need a
 * permission dialog are packed into small Runnables, such as PostViewRunnable and
 * DeferredPostRunnable, which reach the activity back through this listener's field. Boolean
 * handlers return true when they took the event and false to leave it to the caller, and three
 * handlers are left empty.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linecafe.android.activity.post.PostDetailImageEndActivity;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.myhome.android.activity.MyHomeNavigator;
import jp.quatenex.myhome.android.activity.ProfileLauncher;
import jp.quatenex.myhome.android.activity.postcommon.CommentPostManager;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.PostVisibility;

import unnamed.AbstractPostEventListener;
import unnamed.CommentFactory;
import unnamed.HomeImageLoader;
import unnamed.LinkPreviewBindTask;
import unnamed.MyHomeHelper;
import unnamed.PermissionDialogs;
import unnamed.PostLinkHandler;
import unnamed.PostMenuHelper;
import unnamed.PostValidator;
import unnamed.TaskUtils;

public final class HomeItemClickListener extends AbstractPostEventListener {
    /**
     * Package-visible so the Runnables and callbacks built here can read the activity's state,
     * controller and reload methods.
     */
    final MyHomeActivity activity;

    public HomeItemClickListener(MyHomeActivity activity, HomeImageLoader imageLoader) {
        super(activity, imageLoader);
        this.activity = activity;
    }

    @Override
    public final void onPostClick(View v, Post post) {
        PostLinkHandler.handleLink(v, post, post.bodyMedia, post.user, this);
    }

    @Override
    public final boolean onPostLongClick(View v, Post post) {
        // A long press is always reported as consumed once the post menu is requested.
        this.activity.postController.showPostMenu(post);
        return true;
    }

    @Override
    public final boolean onHome(Post post, User user) {
        // Only another user's profile is opened. A missing user, a missing mid, or the mid of the
        // home being viewed returns false, so the event is not handled here.
        if (PostValidator.isPresent(user) && PostValidator.isPresent(user.mid) && !user.mid.equals(activity.state.mid)) {
            MyHomeNavigator.openProfile(activity, user.mid, PostShareType.MYHOME);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onHomeEnd(Post post) {
        if (!PostValidator.isPresent(post)) {
            return false;
        }
        // Reloads with the flag false, while the delete path passes true through
        // DeferredPostRunnable.
        activity.reloadPosts(post, false);
        return true;
    }

    @Override
    public final boolean onPhotoViewer(View v, Post post, User user) {
        if (!PostValidator.isPresent(post)) {
            return false;
        }
        // The photo reload starts at index 0 with the flag true; onMediaClick instead passes false
        // and the tapped index.
        activity.reloadPostsAt(post, true, 0);
        return true;
    }

    @Override
    public final boolean onInviteFriend(Post post, User user) {
        // Invitations are never handled by this listener.
        return false;
    }

    @Override
    public final void onPrimaryAction(View v, Post post, PostSource source) {
    }

    @Override
    public final void onUserAction(View v, Post post, User user, PostVisibility postModel) {
        if (PostValidator.isPresent(user) && PostValidator.isPresent(user.mid)) {
            // The view stays unclickable until UserClickCallback re-enables it when the launch
            // reports back.
            v.setClickable(false);
            ProfileLauncher.launch(this.activity, user, post, new UserClickCallback(this, v, user, postModel));
        }
    }

    @Override
    public final void onShareAction(View v, Post post) {
        MyHomeNavigator.openShare(this.activity, post);
    }

    @Override
    public final void onLikeClick(View view, Post post) {
        // A like tap goes through the same permission dialog as edit, whose Runnable then shows
        // the like menu at the tapped view.
        onEditAction(view, post);
    }

    @Override
    public final void onMediaClick(View v, Post post, ObsMedia media, int index) {
        // Only photo, video and snap media react; any other type is ignored.
        switch (media.type) {
            case PHOTO:
                this.activity.reloadPostsAt(post, false, index);
                return;
            case VIDEO:
            case SNAP:
                MyHomeHelper.openMedia(this.activity, media, PostValidator.isPresent(post.link), post);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onClickSticker(View view, Post post, StickerInfo2 sticker) {
        // The sticker detail opens for stickers of type NONE, for views that are not StickerViews,
        // and for a StickerView already animating. Only an idle StickerView plays the sticker in
        // place.
        if (sticker.stickerType == StickerType.NONE || !(view instanceof StickerView)) {
            AccessFacade.getProvider().showStickerDetail(this.activity, sticker.id);
            return;
        }
        StickerView sv = (StickerView) view;
        if (sv.isAnimating()) {
            AccessFacade.getProvider().showStickerDetail(this.activity, sticker.id);
        } else {
            sv.play(sticker.stickerKey, null);
        }
    }

    @Override
    public final boolean onStickerLongClick(View v, Post post, StickerInfo2 sticker, Comment comment) {
        return PostMenuHelper.showStickerMenu(this.activity, post, sticker);
    }

    @Override
    public final void bindPost(View view, Post post) {
        // Nothing happens unless the post, its detail and the detail's image url are all present.
        if (PostValidator.isPresent(post) && PostValidator.isPresent(post.detail) && PostValidator.isPresent(post.detail.imageUrl)) {
            LinkPreviewBindTask deleteTask = new LinkPreviewBindTask(this, view, post, this);
            // When confirmation is needed, the task is handed to a permission dialog with the
            // delete texts; otherwise it runs at once on the calling thread.
            if (post.detail.imageUrl.needsConfirmation) {
                PermissionDialogs.showPermissionDialog(this.activity, post, deleteTask, R.string.myhome_delete_post, R.string.delete);
            } else {
                deleteTask.run();
            }
        }
    }

    @Override
    public final void onMenuAction(View view, Post post) {
        // The permission given to the menu is derived from the post's author.
        this.activity.postController.showPermission(post, PostPermission.fromUser(post.user));
    }

    @Override
    public final void onEditAction(View view, Post post) {
        PermissionDialogs.showPermissionDialog(this.activity, post, new PostViewRunnable(this, view, post));
    }

    @Override
    public final void onDeleteAction(View view, Post post) {
        // Handled like edit, except that the dialog receives a DeferredPostRunnable that reloads
        // this post with the flag true.
        PermissionDialogs.showPermissionDialog(this.activity, post, new DeferredPostRunnable(this, post));
    }

    @Override
    public final void onReactAction(View view, Post post) {
        onPostClick(view, post);
    }

    @Override
    public final void onCommentAdded(long postHash) {
    }

    @Override
    public final void onCommentRemoved(long postHash) {
    }

    public final void onCommentPostClick(Post post, Comment comment) {
        // Comment-originated taps reuse the post handlers with a null view.
        onPostClick(null, post);
    }

    @Override
    public final void onCommentLongClick(Post post, Comment comment) {
        onPostLongClick(null, post);
    }

    @Override
    public final void onCommentClick(View v, Post post, Comment comment) {
        // Only a comment with attached media opens the image viewer.
        if (comment != null && comment.obsMedia != null) {
            // The media is converted with the comment-photo render option. The viewer intent then
            // carries the post's home id and post id, plus the comment's serial number and author.
            MediaModel media = CommentFactory.toMediaModel(comment.obsMedia, MediaRenderOption.COMMENT_PHOTO);
            PostDetailImageEndActivity.start(this.activity, PostDetailImageEndActivity.createIntent(this.activity, media, true, comment.obsMedia.pendingUpload, post.homeId, post.postId, comment.serialNumber, comment.user));
        }
    }

    @Override
    public final void onCommentReply(View v, Post post, Comment comment) {
        CommentPostManager.getInstance().sendComment(this.activity, post, comment, PostShareType.MYHOME);
    }

    @Override
    public final void onDetailAction(View v, Post post) {
        // A null post, or a profileTask still running, stops here, so repeated taps do not start a
        // second task while one runs.
        if (!(post == null || TaskUtils.isTaskRunning(this.activity.profileTask))) {
            // The task is stored on the activity so that later taps can see it running; it deletes
            // the post with this id.
            this.activity.profileTask = new LoadPostTask(this.activity, post.postId);
            this.activity.profileTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }
}
