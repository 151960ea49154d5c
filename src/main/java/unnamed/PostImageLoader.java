/*
 * Loads a post image, a user's profile image or a sticker into an ImageView. The sticker call also
 * takes a cache key and a load listener, and PostListenerProxy passes calls of these shapes to its
 * delegate.
 */
package unnamed;

import android.widget.ImageView;

import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

public interface PostImageLoader
{
    void loadImage(String url, ImageView iv, Post post);
    
    void loadProfileImage(User profile, ImageView iv);
    
    void loadStickerImage(StickerInfo2 sticker, ImageView iv, String cacheKey, ImageLoadListener options);
}
