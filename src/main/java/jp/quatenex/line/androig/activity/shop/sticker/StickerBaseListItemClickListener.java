/*
 * Handles row taps in the base sticker list. A STICKER row is bound through the activity's
 * bindItemView, while a MORE row switches to its loading look and a DEFAULT section request is
 * posted on the activity's event bus. Taps do nothing while the activity has no adapter or the
 * position yields no item.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;
import android.widget.AdapterView;

import unnamed.StickerSectionKey;

final class StickerBaseListItemClickListener implements AdapterView.OnItemClickListener {
    final ShopStickerBaseListActivity activity;

    StickerBaseListItemClickListener(ShopStickerBaseListActivity shopStickerBaseListActivity) {
        this.activity = shopStickerBaseListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.activity.adapter != null) {
            // The tapped position is resolved through the activity's adapter, and item types other
            // than STICKER and MORE fall through with no effect.
            ShopSticker item = this.activity.adapter.getItemAt(i);
            if (item != null) {
                StickerItemType type = item.type;
                if (type == StickerItemType.STICKER) {
                    this.activity.bindItemView(view, item);
                } else if (type == StickerItemType.MORE) {
                    // The loading state shows only if the row carries a StickerListItemViewHolder tag; the
                    // DEFAULT request is posted either way.
                    if (view.getTag() instanceof StickerListItemViewHolder) {
                        ((StickerListItemViewHolder) view.getTag()).setState(LoadState.LOADING);
                    }
                    this.activity.getEventBus().post(StickerSectionKey.DEFAULT);
                }
            }
        }
    }
}
