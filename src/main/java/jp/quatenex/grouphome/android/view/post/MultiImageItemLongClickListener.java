/*
 * Long-press handler for the horizontal multi-image list. A sticker cell first offers the press to
 * the sticker callback and then to the post callback; a photo or video cell goes straight to the
 * post callback.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.toybox.drawablefactory.DImageView;

final class MultiImageItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final PostMultiImageHorizontalView owner;
    
    MultiImageItemLongClickListener(PostMultiImageHorizontalView owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        DImageView v = (DImageView) ((ViewGroup)view).getChildAt(0);
        boolean shouldDeletePost = false;
        
        switch (owner.viewType) {
        case TYPE_STICKER:
            StickerInfo2 sticker = owner.post.contents.stickers.get(position);
            // A true result skips the post callback and is returned as is.
            shouldDeletePost = owner.listener.onStickerLongClick(v, owner.post, sticker, null);
            
            if (shouldDeletePost) {
                break;
            }
            // not handled by the sticker: fall through to the post long click

        case TYPE_PHOTO_AND_VIDEO:
            shouldDeletePost = owner.listener.onPostLongClick(v, owner.post);
            break;
            
        default:
            throw new RuntimeException("Wrong type");
        }
        
        // True tells AdapterView that the long press was consumed, so it goes no further, such as
        // to a context menu.
        return shouldDeletePost;
    }
}
