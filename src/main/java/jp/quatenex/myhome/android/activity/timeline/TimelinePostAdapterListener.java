/*
 * Routes user actions on timeline post rows. Navigation goes through PostNavigator, menus and post
 * flags through the TimelineController, links through PostLinkHandler, and PostActionEvents onto
 * the app event bus. Several actions are held behind a permission dialog by wrapping them in
 * runnables that call back through this listener's controller: PostAnimationRunnable,
 * PostRefreshRunnable and LinkPreviewBindTask. Video and ad callbacks are forwarded to the
 * controller's visible range. Comment callbacks have empty bodies, so comment events from timeline
 * rows do nothing here.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.linecorp.multimedia.ui.LineVideoView;

import jp.quatenex.grouphome.android.view.post.PostAdButtonView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.myhome.android.activity.PostNavigator;
import jp.quatenex.myhome.android.activity.ProfileDialogHelper;
import jp.quatenex.myhome.android.model.LinkInfo;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.model2.NewsSection;

import unnamed.AbstractPostEventListener;
import unnamed.AppContext;
import unnamed.AppPhase;
import unnamed.HomeImageLoader;
import unnamed.LinkPreviewBindTask;
import unnamed.MyHomeHelper;
import unnamed.MyHomeManager;
import unnamed.NewsSectionTracker;
import unnamed.PermissionDialogs;
import unnamed.PostActionEvent;
import unnamed.PostLinkHandler;
import unnamed.PostMenuHelper;
import unnamed.PostValidator;

public final class TimelinePostAdapterListener extends AbstractPostEventListener
{
    /**
     * The runnables and callbacks created here reach the controller through this field.
     */
    final TimelineController controller;

    public TimelinePostAdapterListener(Activity activity, TimelineController controller, HomeImageLoader imageLoader)
    {
        super(activity, imageLoader);
        this.controller = controller;
    }

    @Override
    public final void onCommentAdded(long timeline)
    {
    }
    
    @Override
    public final void onCommentRemoved(long timeline)
    {
    }
    
    /**
     * Hands the post's body media, together with the post's user, to the link handler.
     */
    @Override
    public final void onReactAction(View view, Post post)
    {
        PostLinkHandler.handleLink(view, post, post.bodyMedia, post.user, this);
    }
    
    /**
     * Always consumes the long press. Posts with a recall get the options with flag true; all
     * other posts get the post menu.
     */
    @Override
    public final boolean onPostLongClick(View view, Post post)
    {
        if (post.hasRecall()) {
            controller.showPostOptions(post, true);
        } else {
            controller.actionHandler.showPostMenu(post);
        }
        return true;
    }
    
    /**
     * Returns false when the user or its id is missing, leaving the event unhandled.
     */
    @Override
    public final boolean onHome(Post post, User user)
    {
        if (PostValidator.isPresent(user) && PostValidator.isPresent(user.userId)) {
            PostNavigator.showProfile(this.activity, user.userId, PostShareType.TIMELINE);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns false for a missing post; otherwise it updates the post's flag with false.
     */
    @Override
    public final boolean onHomeEnd(Post post)
    {
        if (PostValidator.isPresent(post)) {
            controller.updatePostFlag(post, false);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Always opens at index 0 with flag true, whereas a photo tap in onMediaClick passes false and
     * the tapped position.
     */
    @Override
    public final boolean onPhotoViewer(View view, Post post, User user)
    {
        if (PostValidator.isPresent(post)) {
            controller.updatePostFlagAt(post, true, 0);
            return true;
        } else{
            return false;
        }
    }
    
    /**
     * Always returns false, so invites are not handled here.
     */
    @Override
    public final boolean onInviteFriend(Post post, User user)
    {
        return false;
    }
    
    /**
     * Links the source's owner and passes no user.
     */
    @Override
    public final void onPrimaryAction(View view, Post post, PostSource source)
    {
        PostLinkHandler.handleLink(view, post, source.owner, null, this);
    }
    
    @Override
    public final void onSecondaryAction(View view, Post post, PostSource source)
    {
        // With a recall, a long press shows options with flag false, unlike onPostLongClick's true.
        // Without one, it acts as a plain source click.
        if (post.hasRecall()) {
            controller.showPostOptions(post, false);
        } else {
            onPrimaryAction(view, post, source);
        }
    }
    
    /**
     * Does nothing when the user or its id is missing. The view stays unclickable until
     * ProfileClickCallback restores it, so further taps on it are not delivered while the dialog
     * is pending. The dialog receives the post, while the callback receives the visibility model
     * used for its canView check.
     */
    @Override
    public final void onUserAction(View view, Post postModel, User user, PostVisibility option)
    {
        if (PostValidator.isPresent(user) && PostValidator.isPresent(user.userId)) {
            view.setClickable(false);
            ProfileDialogHelper.showProfileDialog(activity, user, postModel, new ProfileClickCallback(this, view, user, option));
        }
    }
    
    @Override
    public final void onPostClick(View view, Post post)
    {
        PostNavigator.openPostDetail(activity, post);
    }
    
    /**
     * A like tap takes the same permission-gated path as onEditAction, which ends in the like
     * menu.
     */
    @Override
    public final void onLikeClick(View view, Post post)
    {
        onEditAction(view, post);
    }
    
    @Override
    public final void onShareAction(View view, Post post)
    {
        controller.popupHelper.show(post, view);
    }
    
    /**
     * A photo updates the post flag at the tapped position. Video and snap open the media, told
     * whether the post carries a link. Every other type is ignored.
     */
    @Override
    public final void onMediaClick(View view, Post post, ObsMedia media, int position)
    {
        switch (media.type) {
        default:
            break;
        case PHOTO:
            controller.updatePostFlagAt(post, false, position);
            break;
        case VIDEO:
        case SNAP:
            MyHomeHelper.openMedia(activity, media, PostValidator.isPresent(post.link), post);
            break;
        }
    }
    
    /**
     * Stickers of type NONE, or stickers not shown in a StickerView, open the package detail. A
     * StickerView that is idle plays with sound; a tap during playback opens the detail instead.
     */
    @Override
    public final void onClickSticker(View view, Post post, StickerInfo2 stickerModelInfo)
    {
        if (stickerModelInfo.type == StickerType.NONE || !(view instanceof StickerView)) {
            AccessFacade.getProvider().showStickerDetail(activity, stickerModelInfo.packageId);
            return;
        }

        StickerView stickerView = (StickerView)view;
        if (!stickerView.isAnimating()) {
            stickerView.playWithSound(stickerModelInfo.soundTag, null);
        } else {
            AccessFacade.getProvider().showStickerDetail(activity, stickerModelInfo.packageId);
        }
    }
    
    @Override
    public final boolean onStickerLongClick(View view, Post post, StickerInfo2 sticker, Comment comment)
    {
        return PostMenuHelper.showStickerMenu(activity, post, sticker);
    }
    
    /**
     * Binds a link preview only when the post, its detail and the image URL are all present. If
     * the image needs confirmation, the bind task runs only from the permission dialog; otherwise
     * it runs at once on the calling thread.
     */
    @Override
    public final void bindPost(View view, Post post)
    {
        if (PostValidator.isPresent(post) && PostValidator.isPresent(post.detail)) {
            if (PostValidator.isPresent(post.detail.imageUrl)) {
                final LinkPreviewBindTask runnable = new LinkPreviewBindTask(this, view, post, this);
                if (post.detail.imageUrl.needsConfirmation) {
                    PermissionDialogs.showPermissionDialog(this.activity, post, runnable, R.string.timeline_permission_webcontent, R.string.timeline_message_webcontent);
                } else {
                    runnable.run();
                }
            }
        }
    }
    
    /**
     * The permission shown is derived from the post's user.
     */
    @Override
    public final void onMenuAction(View view, Post post)
    {
        PostPermission nextOption = PostPermission.fromUser(post.user);
        this.controller.actionHandler.showPermission(post, nextOption);
    }
    
    @Override
    public final void onEditAction(View view, Post post)
    {
        // The like menu opens only through the permission dialog. The runnable reads the adapter
        // position when it runs, not at click time.
        PostAnimationRunnable runnable = new PostAnimationRunnable(this, view, post);
        PermissionDialogs.showPermissionDialog(this.activity, post, runnable);
    }
    
    /**
     * After the permission dialog, PostRefreshRunnable calls updatePostFlag with refresh true.
     */
    @Override
    public final void onDeleteAction(View view, Post post)
    {
        PostRefreshRunnable runnable = new PostRefreshRunnable(this, post);
        PermissionDialogs.showPermissionDialog(this.activity, post, runnable);
    }
    
    @Override
    public final void onDetailAction(View view, Post post)
    {
        PostNavigator.openPostForResult(activity, 60201, post, PostShareType.TIMELINE, false);
    }
    
    public final void onCommentAdded(Post post, Comment comment)
    {
    }
    
    @Override
    public final void onCommentLongClick(Post post, Comment comment)
    {
    }
    
    @Override
    public final void onCommentClick(View view, Post post, Comment comment)
    {
    }
    
    @Override
    public final void onCommentReply(View view, Post post, Comment comment)
    {
    }
    
    /**
     * Returns silently unless there is a recall, a non-empty recall list, and link info on the
     * first recall; only that first entry is used. The handled flag is posted as event type 2, and
     * a refresh is then requested at once.
     */
    @Override
    public final void onAdPrimaryAction(View view, Post post)
    {
        if (!post.hasRecall() || !PostValidator.isPresent((Object) post.recallList) || post.recallList.isEmpty() || !PostValidator.isPresent(post.recallList.get(0).getLinkInfo()))
            return;
        boolean handleLinkInfo = handleLinkInfo(view, post, post.recallList.get(0).getLinkInfo());
        AppContext.getEventBus().post(new PostActionEvent(post, 2, Boolean.valueOf(handleLinkInfo)));
        MyHomeManager.getInstance().refreshNow();
    }
    
    /**
     * Removes the post from the visible range. The removal result is both posted as event type 5
     * and returned to the caller.
     */
    public final boolean onRecallHide(Post post)
    {
        boolean removePostModel = this.controller.getVisibleRange().removePost(post);
        AppContext.getEventBus().post(new PostActionEvent(post, 5, Boolean.valueOf(removePostModel)));
        return removePostModel;
    }
    
    public final void onRecallLinkClick(View view, Post post)
    {
        // Same guards as onAdPrimaryAction, but the link comes from the first recall's attachment,
        // which must also be present.
        if (!post.hasRecall() || !PostValidator.isPresent((Object) post.recallList) || post.recallList.isEmpty() || !PostValidator.isPresent(post.recallList.get(0).getAttachment()) || !PostValidator.isPresent(post.recallList.get(0).getAttachment().getLinkInfo()))
            return;
        boolean handleLinkInfo = handleLinkInfo(view, post, post.recallList.get(0).getAttachment().getLinkInfo());
        AppContext.getEventBus().post(new PostActionEvent(post, 2, Boolean.valueOf(handleLinkInfo)));
        MyHomeManager.getInstance().refreshNow();
    }
    
    /**
     * Performs the same removal as onRecallHide, but posts it as event type 6 and returns nothing.
     */
    @Override
    public final void onAdSecondaryAction(View view, Post post)
    {
        boolean removePostModel = this.controller.getVisibleRange().removePost(post);
        AppContext.getEventBus().post(new PostActionEvent(post, 6, Boolean.valueOf(removePostModel)));
    }
    
    /**
     * This callback and onSocialEnd both hand the post to dispatchPost and always report the event
     * as handled.
     */
    @Override
    public final boolean onTimelineMergeEnd(View view, Post post)
    {
        this.controller.dispatchPost(post);
        return true;
    }
    
    @Override
    public final boolean onSocialEnd(View view, Post post)
    {
        this.controller.dispatchPost(post);
        return true;
    }
    
    @Override
    public final void onVideoStart(LineVideoView str, Post post)
    {
        this.controller.getVisibleRange().onVideoStart(str, post);
    }
    
    @Override
    public final void onVideoStop(LineVideoView str, Post post)
    {
        this.controller.getVisibleRange().onVideoStop(str, post);
    }
    
    /**
     * Unlike start and stop, a pause also posts event type 3, which carries no flag.
     */
    @Override
    public final void onVideoPause(LineVideoView str, Post post)
    {
        this.controller.getVisibleRange().onVideoPause(str, post);
        AppContext.getEventBus().post(new PostActionEvent(post, 3));
    }
    
    @Override
    public final void onVideoItemAction(View clickView, PostAdVideoView videoView, Post post)
    {
        this.controller.getVisibleRange().onVideoItemAction(clickView, videoView, post);
    }
    
    @Override
    public final void onAdButtonAction(PostAdButtonView postAdButtonView, Post post)
    {
        this.controller.getVisibleRange().onAdButtonAction(postAdButtonView, post);
    }
    
    /**
     * Acts only when the section, its image and the image URL are all present. It tracks the
     * position first, then opens the image URL in the channel browser.
     */
    @Override
    public final void onPositionChanged(NewsSection section, int index)
    {
        if (PostValidator.isPresent(section) && PostValidator.isPresent(section.getImage()) && PostValidator.isPresent(section.getImage().url)) {
            NewsSectionTracker.track(section, index);
            // The channel depends on the build phase
            final String channelId = (FeatureFlags.buildPhase == AppPhase.RELEASE || FeatureFlags.buildPhase == AppPhase.RC) ? "RELEASE_CHANNEL_ID" : "DEV_CHANNEL_ID";
            TimelineController controller = this.controller;
            String url = section.getImage().url;
            Intent intent = ChannelBrowserActivity.createIntent(controller.activity, url, channelId);
            controller.activity.startActivity(intent);
        }
    }
    
    /**
     * Tokens are replaced on the object returned by info.copy(), not on info itself, and only when
     * the post has sync data. The link handler's result is returned as the handled flag that
     * callers post with event type 2.
     */
    private boolean handleLinkInfo(View view, Post post, LinkInfo info)
    {
        LinkInfo replaceInfo = info.copy();
        if (PostValidator.isPresent(post.syncData)) {
            replaceInfo.title = post.syncData.replaceTokens(replaceInfo.title);
            replaceInfo.description = post.syncData.replaceTokens(replaceInfo.description);
        }
        return PostLinkHandler.handleLink(view, post, replaceInfo, post.user, this);
    }
}
