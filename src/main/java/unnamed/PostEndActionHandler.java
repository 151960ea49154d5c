/*
 * Receives the post and comment views' callbacks inside the photo viewer. Refresh reloads comments
 * through CommentSection's task manager. Image, profile and sticker loading go to HomeImageLoader.
 * Taps and long-presses open homes, profiles, sticker detail, image viewers or menus.
 * canEditComment shows a dialog whose choice CommentDeleteListener carries out. Several post
 * callbacks return false without acting.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import jp.quatenex.grouphome.android.view.post.PostCommentListener;
import jp.quatenex.grouphome.android.view.post.PostMenuListener;
import jp.quatenex.grouphome.android.view.post.PostRefreshCallback;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.linecafe.android.activity.post.PostDetailImageEndActivity;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.myhome.android.activity.MyHomeNavigator;
import jp.quatenex.myhome.android.activity.ProfilePopupHelper;
import jp.quatenex.myhome.android.activity.postcommon.CommentPostManager;
import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonActivity;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostVisibility;

public final class PostEndActionHandler implements PostRefreshCallback, PostCommentListener, PostMenuListener
{
    final PostEndCommonActivity activity;
    final CommentSection commentSection;
    final HomeImageLoader imageLoader;

    public PostEndActionHandler(PostEndCommonActivity postEndActivityHelper, CommentSection commentSection, HomeImageLoader homeImageLoader)
    {
        this.activity = postEndActivityHelper;
        this.commentSection = commentSection;
        this.imageLoader = homeImageLoader;
    }

    /**
     * The loading flag is set and drawn before the request starts, so the list shows loading until
     * the bus event in CommentSection clears it.
     */
    @Override
    public final void onRefresh()
    {
        commentSection.adapter.adapter.setLoading(true);
        commentSection.adapter.notifyDataSetChanged();
        commentSection.commentWriter.loadPostComments();
    }

    @Override
    public final void loadImage(String dest, ImageView imageview, Post post)
    {
        imageLoader.loadUrl(imageview, dest, post.postId);
    }

    @Override
    public final void loadProfileImage(User user, ImageView imageview)
    {
        HomeImageLoader.loadUserIcon(imageview, user);
    }

    @Override
    public final void loadStickerImage(StickerInfo2 stickerinfo2, ImageView imageview, String s, jp.quatenex.toybox.drawablefactory.ImageLoadListener listener)
    {
        imageLoader.loadMedia(imageview, stickerinfo2.toMedia(), s, listener);
    }

    @Override
    public final boolean onHome(Post post, User user)
    {
        Post post1 = activity.getPost();
        PostShareType postsharetype = activity.getPostType();
        boolean flag;

        // Returns true whenever the user has an id, whether the screen closes or a user home
        // opens. A user without an id returns false.
        if (PostValidator.isPresent(user) && PostValidator.isPresent(user.userId))
        {
            // Going to the home of the post's own author from its MYHOME post end just closes this screen
            if (!PostValidator.isPresent(post.mention) && post1 != null && user.userId.equals(post1.user.userId)
                && postsharetype == PostShareType.MYHOME)
            {
                activity.finish();
            } else
            {
                MyHomeNavigator.startUserHome(activity, user.userId, activity.getPostType());
            }
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final boolean onHomeEnd(Post post)
    {
        return false;
    }

    @Override
    public final boolean onPhotoViewer(View view, Post post, User user)
    {
        return false;
    }

    @Override
    public final boolean onInviteFriend(Post post, User user)
    {
        return false;
    }

    /**
     * Any exception from startActivity, such as a missing handler activity, is reported as false
     * rather than thrown.
     */
    @Override
    public final boolean onIntentLaunch(Post post, Intent intent)
    {
        try
        {
            activity.startActivity(intent);
        }
        catch (Exception exception)
        {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onSocialEnd(View view, Post post)
    {
        return false;
    }

    @Override
    public final boolean onTimelineMergeEnd(View view, Post post)
    {
        return false;
    }

    @Override
    public final void onMediaClick(View view, Post post, ObsMedia obsmedia, int i)
    {
    }

    @Override
    public final void onClickSticker(View view, Post post, StickerInfo2 stickerinfo2)
    {
        // Stickers with no type, or taps on a non-sticker view, open sticker detail. A StickerView
        // already animating also opens detail. An idle one plays with sound.
        if (stickerinfo2.stickerType == StickerType.NONE || !(view instanceof StickerView))
        {
            AccessFacade.getInstance().showStickerDetail(activity, stickerinfo2.packageId);
            return;
        }
        StickerView stickerview = (StickerView)view;

        if (!stickerview.isAnimating())
        {
            stickerview.playWithSound(stickerinfo2.animationData, (jp.quatenex.toybox.drawablefactory.DrawableAnimationListener) null);
            return;
        } else
        {
            AccessFacade.getInstance().showStickerDetail(activity, stickerinfo2.packageId);
            return;
        }
    }

    @Override
    public final boolean onStickerLongClick(View view, Post post, StickerInfo2 stickerinfo2, Comment comment)
    {
        // A null comment means the sticker is on the post itself, so the post sticker menu is
        // used. Otherwise the comment menu gets this handler as its listener.
        if (comment == null)
        {
            return PostMenuHelper.showStickerMenu(activity, post, stickerinfo2);
        } else
        {
            return PostMenuHelper.showStickerCommentMenu(activity, post, stickerinfo2, comment, this);
        }
    }

    @Override
    public final void onUserAction(View view, Post post, User user, PostVisibility postvisibility)
    {
        if (!PostValidator.isPresent(user) ||
            !PostValidator.isPresent(user.userId))
        {
            return;
        } else
        {
            // The view stays unclickable until ProfileActionCallback.onResult re-enables it, which
            // blocks repeated profile popups.
            view.setClickable(false);
            ProfilePopupHelper.showProfile(activity, user, post, new ProfileActionCallback(this, view, user, post, postvisibility));
            return;
        }
    }

    @Override
    public final void onMenuAction(View view, Post post)
    {
        // Opens the activity's current post with request code 1000, not the post passed in.
        MyHomeNavigator.startPostEnd(activity, 1000, activity.getPost(), activity.getPostType(), true);
    }

    @Override
    public final void onCommentRemoved(long l)
    {
        // Use the sticker's package id when it can be resolved
        try
        {
            StickerResult stickerresult = StickerManager.getInstance().getPackageSync(l);

            if (stickerresult != null && stickerresult.packageInfo != null)
            {
                l = stickerresult.packageInfo.packageId;
            }
        }
        catch (Exception exception)
        {
        }
        // If the lookup fails or returns nothing, the original value l is passed on unchanged.
        commentSection.attachController.showStickerPreview(false, l);
    }

    @Override
    public final void onCommentAdded(long l)
    {
        commentSection.attachController.showStickerPreview(true, l);
    }

    @Override
    public final void onCommentLongClick(Post post, Comment comment)
    {
        // Comments on non-shareable posts do nothing on long-click.
        if (post.settings.isShareable)
        {
            commentSection.addComment(comment);
        }
    }

    /**
     * Returns true only when the dialog was shown. That requires a COMPLETE or FAILED comment, and
     * the current user must be the post author or the comment author. For example, another user's
     * comment on my post passes through flag1.
     */
    @Override
    public final boolean canEditComment(Post post, Comment comment)
    {
        boolean flag = false;

        if (PostValidator.isPresent(post) && PostValidator.isPresent(post.user) && PostValidator.isPresent(comment))
        {
            CommentStatus commentstatus = comment.getState();
            if (commentstatus == CommentStatus.COMPLETE || commentstatus == CommentStatus.FAILED)
            {
                String s = MyHomeHelper.getMyUserId();
                boolean flag1 = s.equals(post.user.userId);
                boolean flag2 = PostValidator.isPresent(comment.user) && s.equals(comment.user.userId);
                if (flag1 || flag2)
                {
                    String as[] = new String[1];
                    as[0] = activity.getString(2131167312);
                    AlertDialogBuilder alertdialogbuilder = new AlertDialogBuilder(activity);
                    // The single menu item maps to CommentDeleteListener, which branches on the
                    // status captured here.
                    alertdialogbuilder.setMenuItems(as, new CommentDeleteListener(this, commentstatus, post, comment));
                    alertdialogbuilder.showDialog();
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public final void onCommentClick(View view, Post post, Comment comment)
    {
        // Only comments with attached media open the image viewer. Others and null comments are
        // ignored.
        if (comment == null || comment.obsMedia == null)
        {
            return;
        }
        MediaModel mediamodel = CommentFactory.toMediaModel(comment.obsMedia, MediaRenderOption.COMMENT_PHOTO);
        // The intent carries the media's pending-upload flag plus the post's home id, post id, the
        // comment's serial number and its user.
        PostDetailImageEndActivity.start(activity, PostDetailImageEndActivity.createIntent(activity, mediamodel, true, comment.obsMedia.pendingUpload, post.homeId, post.postId, comment.serialNumber, comment.user));
    }

    @Override
    public final void onCommentReply(View view, Post post, Comment comment)
    {
        // Replies are sent with the activity's post type, not one derived from the post.
        CommentPostManager.getInstance().sendComment(activity, post, comment, activity.getPostType());
    }
}
