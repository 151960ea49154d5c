/*
 * Base implementation of the post callbacks that does the shared work itself. Images load through
 * the injected HomeImageLoader, link stickers and image taps lead to link handling and music
 * playback, and intent launches run on the held activity. Most remaining callbacks are empty or
 * return false, so a subclass overrides only what its screen needs. The activity and image loader
 * are fixed at construction and used by every call that loads or launches.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.linecorp.multimedia.ui.LineVideoView;

import jp.quatenex.grouphome.android.view.post.PostAdButtonView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicPlayInfo;
import jp.quatenex.myhome.android.model.PostLocation;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.NewsSection;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.model2.Sticker;

public abstract class AbstractPostEventListener implements PostAllCallbacks
{
    public final Activity activity;
    private final HomeImageLoader imageBinder;

    /**
     * Both arguments are stored unchecked; a null image loader fails only on the first loadImage
     * or loadStickerImage call, since profile icons go through a static loader.
     */
    public AbstractPostEventListener(Activity activity, HomeImageLoader homeimageloader)
    {
        this.activity = activity;
        imageBinder = homeimageloader;
    }

    @Override
    public final void loadImage(String s, ImageView imageview, Post post) {
        // Posts with a recall use the callback-taking load keyed by post ID; every other case,
        // including a null post, uses the plain load with a null ID when there is no post.
        if (post != null && post.hasRecall()) {
            imageBinder.loadUrlWithCallback(imageview, s, post.postId);
            return;
        }
        final String postId = (post == null) ? null : post.postId;
        imageBinder.loadUrl(imageview, s, postId);
    }

    @Override
    public void loadProfileImage(User user, ImageView imageview) {
        HomeImageLoader.loadUserIcon(imageview, user);
    }

    @Override
    public void loadStickerImage(StickerInfo2 stickerinfo2, ImageView imageview, String s, jp.quatenex.toybox.drawablefactory.ImageLoadListener callback) {
        // stickerinfo2 must be non-null because toMedia is called on it; s and the listener are
        // passed through to the media load unchanged.
        imageBinder.loadMedia(imageview, stickerinfo2.toMedia(), s, callback);
    }

    @Override
    public void onLinkAction(View view, Post post, Sticker sticker) {
        // A missing sticker ends here; only LINK stickers that have a thumbnail are acted on, with
        // the post's user and this listener handed to handleLink.
        if (!PostValidator.isPresent(sticker))
        {
            return;
        }

        switch (sticker.type)
        {
        case LINK:
            if (PostValidator.isPresent(sticker.thumbnail)) {
                PostLinkHandler.handleLink(view, post, sticker.thumbnail, post.user, this);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onClickLocation(View view, Post post, PostLocation location) {
        // Ignores the view and post and opens the location with the held activity.
        MyHomeHelper.openLocation(activity, location);
    }

    @Override
    public void onPostImageClick(View view, Post post)
    {
        // Only music reactions play: post, reaction and musicId must all be present. The track ID
        // is the first item ID, falling back to an empty ID when the list is empty, and canPlay
        // decides whether playback starts.
        if (PostValidator.isPresent(post) && PostValidator.isPresent(post.reaction) && PostValidator.isPresent(post.reaction.musicId)) {
            String trackId = "";
            if (ArrayUtils.isNotEmpty(post.reaction.itemIds)) {
                trackId = post.reaction.itemIds.get(0);
            }
            if (MusicManager.canPlay(view.getContext(), trackId)) {
                MusicPlayInfo info = new MusicPlayInfo(trackId, post.reaction.obsNamespace, post.reaction.serviceName, post.postId);
                MusicManager.playSong(activity, post.reaction.musicId, info);
            }
        }
    }

    @Override
    public boolean onTimelineMergeEnd(View view, Post post)
    {
        return false;
    }

    @Override
    public boolean onSocialEnd(View view, Post post)
    {
        return false;
    }

    @Override
    public void onPositionChanged(NewsSection news, int index) {
    }

    @Override
    public boolean isVideoAd(Post post)
    {
        // Every post counts as a non-ad video unless a subclass overrides this.
        return false;
    }

    @Override
    public void bindPost(View view, Post post) {
    }

    @Override
    public void onVideoStart(LineVideoView linevideoview, Post post) {
    }

    @Override
    public void onVideoStop(LineVideoView linevideoview, Post post) {
    }

    @Override
    public void onSecondaryAction(View view, Post post, PostSource posts) {
    }

    @Override
    public boolean onIntentLaunch(Post post, Intent intent)
    {
        // Any exception from startActivity, such as when no activity handles the intent, is caught
        // and reported as false, so the caller learns from the return value whether the launch
        // happened.
        boolean canStart = false;
        try {
            activity.startActivity(intent);
            canStart = true;
        } catch (Exception e) {
            canStart = false;
        }

        return canStart;
    }

    @Override
    public void onDetailAction(View view, Post post) {
    }

    @Override
    public void onAdMediaAction(View view, Post post) {
    }

    @Override
    public void onVideoPause(LineVideoView linevideoview,Post post) {
    }

    @Override
    public void onVideoItemAction(View view, PostAdVideoView postadvideoview, Post post) {
    }

    @Override
    public void onAdButtonAction(PostAdButtonView postadbuttonview, Post post) {
    }

    @Override
    public void onAdPrimaryAction(View view, Post post) {
    }

    @Override
    public void onAdSecondaryAction(View view, Post post) {
    }

    /**
     * false: comments cannot be edited unless a subclass allows it.
     */
    @Override
    public boolean canEditComment(Post post, jp.quatenex.myhome.android.model2.Comment comment) {
        return false;
    }


}
