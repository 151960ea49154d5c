/*
 * Handles taps and long presses on group home timeline posts, turning them into screen launches or
 * calls on the tab and its post adapter. Some actions go through PermissionDialogs with a Runnable
 * that does the work when run. PostActionRunnable opens the like menu, PostRefreshRunnable updates
 * the post, and a link preview binds when its image needs confirmation. Comment taps and long
 * presses are routed to the matching post handlers, and several callbacks are left empty. The
 * boolean callbacks return true only on the paths where they acted.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.group.GroupInviteMemberActivity;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.myhome.android.activity.MyHomeLauncher;
import jp.quatenex.myhome.android.activity.UserHomeChecker;
import jp.quatenex.myhome.android.activity.privacygroup.SharedPrivacyGroupListActivity;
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
import unnamed.GroupChecker;
import unnamed.HomeImageLoader;
import unnamed.HomeRecord2;
import unnamed.LinkPreviewBindTask;
import unnamed.MyHomeHelper;
import unnamed.PermissionDialogs;
import unnamed.PostLinkHandler;
import unnamed.PostMenuHelper;
import unnamed.PostValidator;

public final class PostClickHandler extends AbstractPostEventListener
{
    final TimelineTab controller;

    public PostClickHandler(Activity activity, TimelineTab tab, HomeImageLoader imageLoader)
    {
        super(activity, imageLoader);
        this.controller = tab;
    }

    public final void onClickCommentItem(Post post, Comment comment)
    {
        // A null view is forwarded, so PostLinkHandler receives no view for comment taps.
        onPostClick(null, post);
    }

    @Override
    public final void onCommentAdded(long myPostCount)
    {
    }

    @Override
    public final boolean onHome(Post post, User user)
    {
        // A home is launched only when the group record exists, the user and their mid are
        // present, and the mid differs from record.homeId. A mid equal to homeId returns false
        // with no launch.
        HomeRecord2 record = this.controller.host.getGroupData();
        if ((record != null) && (PostValidator.isPresent(user)) && (PostValidator.isPresent(user.mid)))
        {
            if (!user.mid.equals(record.homeId))
            {
                MyHomeLauncher.startHome(this.activity, user.mid, PostShareType.GROUPHOME);
                return true;
            }

        }

        return false;
    }

    @Override
    public final boolean onHomeEnd(Post post) {
        if (PostValidator.isPresent(post)) {
            // Updates the post with the flag false; the delete action's PostRefreshRunnable passes
            // true instead.
            this.controller.updatePost(post, false);
            return true;
        }

        return false;
    }

    @Override
    public final void onCommentClick(View view, Post post, Comment comment) {
    }

    @Override
    public final void onCommentReply(View view, Post post, Comment comment) {
    }

    @Override
    public final boolean onPhotoViewer(View view, Post post, User user) {
        if (PostValidator.isPresent(post)) {
            // Opens at index 0 with true; onMediaClick passes the tapped position with false.
            this.controller.updatePostAt(post, true, 0);
            return true;
        }

        return false;
    }

    @Override
    public final boolean onInviteFriend(Post post, User user)
    {
        HomeRecord2 record = this.controller.host.getGroupData();
        // The access check and the invite screen both use record.mid, while onHome compares
        // against record.homeId.
        if ((record != null) && (GroupChecker.checkGroupAccess(record.mid, this.activity))) {
            Intent intent = GroupInviteMemberActivity.createIntent(this.activity, record.mid);
            this.activity.startActivity(intent);
            return true;
        }

        return false;
    }

    @Override
    public final void onPrimaryAction(View view, Post post, PostSource source) {
    }

    @Override
    public final void onUserAction(View v, Post post, User user, PostVisibility callback)
    {
        if ((PostValidator.isPresent(user)) && (PostValidator.isPresent(user.mid)))
        {
            // The view stays unclickable until UserProfileCallback.onChecked re-enables it, which
            // blocks repeat taps during the check.
            v.setClickable(false);
            UserHomeChecker.check(this.activity, user, post, new UserProfileCallback(this, v, user, callback));
        }
    }

    @Override
    public final void onCommentLongClick(Post post, Comment comment)
    {
        onPostLongClick(null, post);
    }

    @Override
    public final void onLikeClick(View view, Post post)
    {
        // A like tap takes the same path as the edit action, so both open the like menu through
        // the permission dialog.
        onEditAction(view, post);
    }

    @Override
    public final void onEditAction(View parent, Post post)
    {
        // The like menu opens only when the permission dialog runs this action.
        PostActionRunnable action = new PostActionRunnable(this, parent, post);
        PermissionDialogs.showPermissionDialog(this.activity, post, action);
    }

    @Override
    public final void onDeleteAction(View parent, Post post) {
        // Runs the tab's updatePost with refreshOnly true once the permission dialog runs the
        // action.
        PostRefreshRunnable action = new PostRefreshRunnable(this, post);
        PermissionDialogs.showPermissionDialog(this.activity, post, action);
    }

    @Override
    public final void onShareAction(View v, Post post) {
        // Only the post's author sees the share list: the post must have a user whose mid equals
        // the current user id.
        if ((PostValidator.isPresent(post)) && (PostValidator.isPresent(post.user)) && (MyHomeHelper.getMyUserId().equals(post.user.mid)))
        {
            Intent intent = SharedPrivacyGroupListActivity.createIntent(this.activity, post.settings.userIds, PostShareType.GROUPHOME);
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onDetailAction(View v, Post post)
    {
    }

    @Override
    public final void onReactAction(View v, Post post) {
        onPostClick(v, post);
    }

    @Override
    public final void bindPost(View v, Post post) {
        if ((PostValidator.isPresent(post)) && (PostValidator.isPresent(post.detail)) && (PostValidator.isPresent(post.detail.imageUrl)))
        {
            // The task is built once. It runs at once unless the preview image needs confirmation,
            // in which case a permission dialog with two string resources runs it.
            LinkPreviewBindTask action = new LinkPreviewBindTask(this, v, post, this);

            if (post.detail.imageUrl.needsConfirmation)
                PermissionDialogs.showPermissionDialog(this.activity, post, action, 2131169286, 2131165239);
            else
                action.run();
        }
    }

    @Override
    public final void onCommentRemoved(long myPostCount)
    {
    }

    @Override
    public final void onMenuAction(View v, Post post) {
        // The permission is derived from the post's author before the adapter shows it.
        PostPermission permission = PostPermission.fromUser(post.user);
        this.controller.postAdapter.showPermission(post, permission);
    }

    @Override
    public final void onPostClick(View view, Post post)
    {
        PostLinkHandler.handleLink(view, post, post.bodyMedia, post.user, this);
    }

    @Override
    public final boolean onPostLongClick(View v, Post post)
    {
        this.controller.postAdapter.showPostMenu(post);
        // Always true, so every long press counts as handled.
        return true;
    }

    @Override
    public final void onMediaClick(View view, Post post, ObsMedia target, int position) {
        // Photos open at the tapped index through the tab. Videos and snaps open through
        // openMedia, which is told whether the post has a link. Other media types do nothing.
        switch (target.type) {
            case PHOTO:
                this.controller.updatePostAt(post, false, position);
                break;

            case VIDEO:
            case SNAP:
                MyHomeHelper.openMedia(this.activity, target, PostValidator.isPresent(post.link), post);
                break;

            default:
                break;
        }
    }

    @Override
    public final void onClickSticker(View view, Post post, StickerInfo2 sticker)
    {
        // Traced cases: a typed sticker in a StickerView that is not animating plays with sound
        // and returns. If it is already animating, the sticker detail opens instead. A NONE type
        // or any other view also opens the detail.
        if ((sticker.stickerType != StickerType.NONE) && ((view instanceof StickerView)))
        {
            StickerView stickerView = (StickerView)view;
            if (!stickerView.isAnimating()) {
                stickerView.playWithSound(sticker.stickerId, null);
                return;
            }
            AccessFacade.getProvider().showStickerDetail(this.activity, sticker.packageId);
        }
        else {
            AccessFacade.getProvider().showStickerDetail(this.activity, sticker.packageId);
        }
    }

    @Override
    public final boolean onStickerLongClick(View v, Post post, StickerInfo2 sticker, Comment comment)
    {
        // Returns whatever showStickerMenu reports.
        return PostMenuHelper.showStickerMenu(this.activity, post, sticker);
    }
}
