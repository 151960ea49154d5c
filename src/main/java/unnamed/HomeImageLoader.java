/*
 * Loads timeline images into views and adds sticker playback. There is a lazily created shared
 * instance, and each instance has its own drawable cache and sticker sound manager. Each load
 * method wraps its image source in a request and picks a listener for the view. For sticker media
 * that listener is MediaLoadListener, which reads and updates this loader's drawableCache. Icon
 * loading is static and goes through ImageManager instead of this loader.
 */
package unnamed;

import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.HashMap;

import jp.quatenex.grouphome.android.view.CrossFadingScaleDImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.myhome.android.model.StickerMedia;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model.UserType;
import jp.quatenex.toybox.drawablefactory.AnimationOption;

public final class HomeImageLoader extends AbstractImageLoader
{
    /**
     * Sticker animations keyed by sticker object id. MediaLoadListener reads entries back and
     * replaces them when they cannot be replayed.
     */
    HashMap<String, AnimationOption> drawableCache;

    private static HomeImageLoader sharedInstance;
    /** Plays the sounds of the sound stickers shown on the timeline screens. */
    private final StickerSoundManager soundManager = new StickerSoundManager();

    public HomeImageLoader()
    {
        this.drawableCache = new HashMap<>();
    }

    /** The loader the timeline screens share (its sticker sounds included). */
    public static synchronized HomeImageLoader getInstance()
    {
        // The check runs under the class lock, so concurrent first calls still create only one
        // instance. The public constructor can still make separate loaders, each with its own
        // cache.
        if (sharedInstance == null)
        {
            sharedInstance = new HomeImageLoader();
        }
        return sharedInstance;
    }

    /**
     * Stops the sticker sound with this id if it is the one playing; an animation's default id
     * ("ani_play_sound_sticker") stops any sound that has no id of its own.
     */
    public final void stopSound(String soundId)
    {
        String playing = soundManager.getPlayingSoundId();
        if (playing != null && (playing.equals(soundId) || "ani_play_sound_sticker".equals(soundId)))
        {
            soundManager.stopSound();
        }
    }

    public static Animation createFadeInAnimation()
    {
        // A new animation on each call, fading alpha from 0 to 1 over 120 ms.
        Animation aa = new AlphaAnimation(0.0F, 1.0F);
        aa.setDuration(120L);
        return aa;
    }

    public final void loadUrl(ImageView target, String url, String ownerId)
    {
        TimelineImageRequest request = new TimelineImageRequest(url, ownerId);
        // Only this variant starts tracking on the request, and its listener is made without the
        // target view.
        request.startTracking();
        load(target, request, new ImageLoadListener());
    }

    public final void loadUrlWithCallback(ImageView target, String url, String ownerId)
    {
        TimelineImageRequest request = new TimelineImageRequest(url, ownerId);
        load(target, request, new ImageLoadListener(target));
    }

    public final void loadMedia(ImageView v, StickerMedia data, String objId, jp.quatenex.toybox.drawablefactory.ImageLoadListener listener)
    {
        // The object id is written into the media before loading because MediaLoadListener uses
        // media.objectId as its cache key.
        data.objectId = objId;
        load(v, StickerImageRequest.stickerMainRequestWithText(data.packageId, data.stickerId, data.packageVersion, data.optionType, objId),
                new MediaLoadListener(this, v, data, listener));
    }

    public static void loadUserIcon(ImageView v, User user)
    {
        // Custom Group Icon
        if (user != null && user.type != null && user.type == UserType.GROUP)
        {
            // GroupIcon
            SimpleImageRequest request = new SimpleImageRequest(user.id, true);
            int iconSize = ThumbType.getPixelSize(v.getContext(), ThumbType.TALK_FROM);
            // The limit is the square of the icon's pixel size; for example, 48 px gives 2304.
            request.setMaxSize(iconSize * iconSize);
            ImageManager.loadImage(v, request, null);
        }
        else
        {
            // UserIcon
            String userIconUrl = (user != null) ? user.pictureUrl : null;
            // The URL is made to end in "preview". For example, "img/abc" becomes
            // "img/abc/preview" and "img/abc/" becomes "img/abc/preview". A URL already ending in
            // "preview" is left alone, and an empty or null one is passed on as is.
            if (!TextUtils.isEmpty(userIconUrl) && !userIconUrl.endsWith("preview"))
            {
                userIconUrl = userIconUrl + ((userIconUrl.endsWith("/")) ? "preview" : "/preview");
            }
            UserImageRequest request = new UserImageRequest((user != null) ? user.id : null, true, userIconUrl);
            int iconSize = ThumbType.getPixelSize(v.getContext(), ThumbType.TALK_FROM);
            request.setMaxSize(iconSize * iconSize);
            ImageManager.loadImage(v, request, null);
        }
    }

    public static void loadIcon(ImageView imageView, String url)
    {
    	UserImageRequest req = new UserImageRequest(url, true);
    	ImageManager.loadImage(imageView, req, null);
    }

    public final void loadCrossFading(ImageView v, String url)
    {
        CoverImageRequest request = new CoverImageRequest(url);

        // Only a cross-fading view gets the cross-fade listener; any other view gets a plain
        // ImageLoadListener.
        if ((v instanceof CrossFadingScaleDImageView))
            load(v, request, new CrossFadeListener((CrossFadingScaleDImageView) v));
        else
            load(v, request, new ImageLoadListener());
    }
}
