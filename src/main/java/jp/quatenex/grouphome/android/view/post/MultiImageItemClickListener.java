/*
 * Turns a tap on a cell of the horizontal multi-image list into a media callback or a sticker
 * callback, chosen by the owner's view type.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.toybox.drawablefactory.DImageView;

final class MultiImageItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Child 0 of each cell is the image view built by the adapter.
        DImageView v = (DImageView) ((ViewGroup)view).getChildAt(0);
        switch (owner.viewType) {
        case TYPE_PHOTO_AND_VIDEO:
            // The position indexes owner.items here and the post's sticker list in the sticker
            // case, matching the adapter's count.
            ObsMedia media = (ObsMedia) owner.items.get(position);
            owner.listener.onMediaClick(v, owner.post, media, position);
            break;
        case TYPE_STICKER:
            StickerInfo2 sticker = owner.post.contents.stickers.get(position);
            owner.listener.onClickSticker(v, owner.post, sticker);
            break;
        default:
            // Any other view type has no data source.
            throw new RuntimeException("Wrong type");
        }
    }
    
    MultiImageItemClickListener(PostMultiImageHorizontalView owner) {
        this.owner = owner;
    }
    
    final PostMultiImageHorizontalView owner;
}
