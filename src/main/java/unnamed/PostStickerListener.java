package unnamed;

import android.view.View;
import android.widget.ImageView;

import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

/**
 * Loading and taps of the stickers of a post (and of its comments).
 */
public interface PostStickerListener {

    void loadStickerImage(StickerInfo2 sticker, ImageView imageView, String cacheKey, ImageLoadListener listener);

    void onClickSticker(View view, Post post, StickerInfo2 sticker);

    /** comment is null for a sticker in the post itself; returns true when handled. */
    boolean onStickerLongClick(View view, Post post, StickerInfo2 sticker, Comment comment);

    /** Loads one sticker of a multi-sticker post: the same as loadStickerImage. */
    default void bindSticker(StickerInfo2 sticker, ImageView imageView, String cacheKey, ImageLoadListener listener) {
        loadStickerImage(sticker, imageView, cacheKey, listener);
    }
}
