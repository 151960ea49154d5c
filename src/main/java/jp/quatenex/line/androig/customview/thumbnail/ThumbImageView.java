/*
 * An ImageView that asks ThumbnailLoader for thumbnails. Each setter builds an image key, sets its
 * pixel count from the ThumbType's size, switches the category for the profile popup where that
 * applies, and passes the view with a lazily created ThumbLoadListener. That listener fades the
 * image in on completion, using animStartTime and fadeAnimation, which are kept on the view so
 * they persist across loads. Setting an image directly cancels any running animation.
 */
package jp.quatenex.line.androig.customview.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.MyProfile;

import unnamed.ChatInfo;
import unnamed.DefaultThumbnailFactory;
import unnamed.GroupImageKey;
import unnamed.ImageCategory;
import unnamed.LocalContactPhotoKey;
import unnamed.AccountSession;
import unnamed.ProfileImageKey;
import unnamed.RoomImageKey;
import unnamed.TestCallImageKey;
import unnamed.ThumbnailLoader;

public class ThumbImageView extends ImageView
{
    /**
     * Fade-in start offset in ms. Only the state-taking setters and the listener (when this is 0)
     * write it, and nothing resets it to 0, so one value carries over to later loads on the same
     * view.
     */
    protected long animStartTime = 0;
    /**
     * Package-private so ThumbLoadListener can create it once and reuse it.
     */
    Animation fadeAnimation;

    private ThumbLoadListener loader;

    public ThumbImageView(Context context)
    {
        super(context);
        // Asks the view system not to keep a drawing cache for this view; every constructor makes
        // this call.
        setWillNotCacheDrawing(true);
    }

    public ThumbImageView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        setWillNotCacheDrawing(true);
    }

    public ThumbImageView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        setWillNotCacheDrawing(true);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
        // Clears the animation first, so a fade started for an earlier image does not keep running
        // over the new one.
        clearAnimation();
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        clearAnimation();
        super.setImageDrawable(drawable);
    }

    /**
     * Delegates using the current profile from AccountSession.
     */
    public final void setMyProfileImage(ThumbType type)
    {
        // Uses the current profile from AccountSession.
        setMyProfileImage(AccountSession.getMyProfile(), type);
    }

    public final void setMyProfileImage(MyProfile myProfileStore, ThumbType type)
    {
        // The key comes from the stored profile's birthday, picture path and email, so
        // myProfileStore must be non-null.
        ProfileImageKey key = new ProfileImageKey(myProfileStore.getBirthday(), ThumbType.isListType(type), myProfileStore.getPicturePath(), myProfileStore.getEmail());
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), type);
        // The pixel count is the square of the side length, e.g. a 96 px side gives 9216. Types
        // with no size, such as PROFILE_POPUP, give 0.
        key.setPixelCount(i * i);
        if(type == ThumbType.PROFILE_POPUP){
            // The popup uses the dashboard category instead of the key's own category.
            key.setCategory(ImageCategory.DASHBOARD_PROFILE);
        }
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setProfileImage(String mid, ThumbType type)
    {
        // The setProfileImage overloads differ only in which ProfileImageKey constructor they
        // call; sizing, the popup category and loading are the same in each.
        ProfileImageKey key = new ProfileImageKey(mid, ThumbType.isListType(type));
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), type);
        key.setPixelCount(i * i);
        if(type == ThumbType.PROFILE_POPUP){
            key.setCategory(ImageCategory.DASHBOARD_PROFILE);
        }
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setProfileImage(String mid, String objId, ThumbType type)
    {
        ProfileImageKey key = new ProfileImageKey(mid, ThumbType.isListType(type), objId);
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), type);
        key.setPixelCount(i * i);
        if(type == ThumbType.PROFILE_POPUP){
            key.setCategory(ImageCategory.DASHBOARD_PROFILE);
        }
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setProfileImage(String mid, String objId, String objHash, ThumbType type)
    {
        ProfileImageKey key = new ProfileImageKey(mid, ThumbType.isListType(type), objId, objHash);
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), type);
        key.setPixelCount(i * i);
        if(type == ThumbType.PROFILE_POPUP){
            key.setCategory(ImageCategory.DASHBOARD_PROFILE);
        }
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setProfileImage(String mid, String objId, String objHash, ThumbType type, int state)
    {
        ProfileImageKey key = new ProfileImageKey(mid, ThumbType.isListType(type), objId, objHash);
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), type);
        key.setPixelCount(i * i);
        if(type == ThumbType.PROFILE_POPUP){
            key.setCategory(ImageCategory.DASHBOARD_PROFILE);
        }
        // The delay is stored before load, so it is already in place when the listener's
        // completion callback reads it.
        animStartTime = ThumbHelper.getLoadDelay(state);
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setProfileNoImage(String mid, ThumbType type)
    {
        // Builds a default bitmap from the icon category and mid and shows it as a circle
        // directly, without the loader or any fade.
        Bitmap bitmap = DefaultThumbnailFactory.getDefaultBitmap(ThumbHelper.getIconType(type), mid);
        jp.quatenex.line.androig.customview.thumbnail.CircleBitmapDrawable drawable = new jp.quatenex.line.androig.customview.thumbnail.CircleBitmapDrawable(bitmap);
        setImageDrawable(drawable);
    }

    public final void setProfileImageNoCache(String mid, String objId, String objHash, ThumbType type)
    {
        // Builds the same key and makes the same load call as setProfileImage with these
        // arguments.
        ProfileImageKey key = new ProfileImageKey(mid, ThumbType.isListType(type), objId, objHash);
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), type);
        key.setPixelCount(i * i);
        if(type == ThumbType.PROFILE_POPUP){
            key.setCategory(ImageCategory.DASHBOARD_PROFILE);
        }
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setProfileImageNoCache(String mid, String objId, String objHash, ThumbType type, int state)
    {
        ProfileImageKey key = new ProfileImageKey(mid, ThumbType.isListType(type), objId, objHash);
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), type);
        key.setPixelCount(i * i);
        if(type == ThumbType.PROFILE_POPUP){
            key.setCategory(ImageCategory.DASHBOARD_PROFILE);
        }
        animStartTime = ThumbHelper.getLoadDelay(state);
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setGroupImage(String groupId, String objHash, ThumbType thumbType)
    {
        GroupImageKey key = new GroupImageKey(groupId, objHash, ThumbType.isListType(thumbType));
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), thumbType);
        key.setPixelCount(i * i);
        if(thumbType == ThumbType.PROFILE_POPUP){
            // Group popups get the group dashboard category rather than the profile one.
            key.setCategory(ImageCategory.DASHBOARD_GROUP);
        }
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setGroupImage(String groupId, String objHash, ThumbType thumbType, int state)
    {
        GroupImageKey key = new GroupImageKey(groupId, objHash, ThumbType.isListType(thumbType));
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), thumbType);
        key.setPixelCount(i * i);
        if(thumbType == ThumbType.PROFILE_POPUP){
            key.setCategory(ImageCategory.DASHBOARD_GROUP);
        }
        animStartTime = ThumbHelper.getLoadDelay(state);
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setRoomImage(String roomId, ChatInfo chatInfo, ThumbType thumbType)
    {
        RoomImageKey key = new RoomImageKey(roomId, chatInfo, ThumbType.isListType(thumbType));
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), thumbType);
        key.setPixelCount(i * i);
        // A null listener means room images never fade in, and no popup category override is
        // applied.
        ThumbnailLoader.load(this, key, null);
    }

    public final void setLocalContactPhoto(String uri, ThumbType thumbType)
    {
        LocalContactPhotoKey key = new LocalContactPhotoKey(uri, ThumbType.isListType(thumbType));
        int i = ThumbType.getPixelSize(ApplicationHolder.getApplication(), thumbType);
        key.setPixelCount(i * i);
        ThumbnailLoader.load(this, key, getLoader());
    }

    public final void setTestCallImage()
    {
        // No pixel count is set and no listener is passed, so there is no fade.
        ThumbnailLoader.load(this, new TestCallImageKey(), null);
    }

    /**
     * Creates one listener per view on first use and reuses it for every later load.
     */
    private ThumbLoadListener getLoader()
    {
        if(loader != null){
            return loader;
        }
        loader = new ThumbLoadListener(this);
        return loader;
    }
}
