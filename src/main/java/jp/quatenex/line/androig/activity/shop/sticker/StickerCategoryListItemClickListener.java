/*
 * Handles row taps in a sticker category list. A MORE row shows the loading state on its view
 * holder and asks the activity to load the next category page. A STICKER row caches the product if
 * it is not yet downloaded, logs a tracking event with the sticker and category ids, and opens the
 * sticker detail screen. Nothing happens when the activity has no adapter.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;
import android.widget.AdapterView;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;
import unnamed.StickerMessageManager;

final class StickerCategoryListItemClickListener implements AdapterView.OnItemClickListener {
    final ShopStickerCategoryListActivity activity;

    StickerCategoryListItemClickListener(ShopStickerCategoryListActivity shopStickerCategoryListActivity) {
        this.activity = shopStickerCategoryListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.activity.adapter != null) {
            // The progress view is hidden on every tap that reaches an adapter, before the item is
            // even looked up.
            this.activity.progressView.setVisibility(8);
            ShopSticker item = this.activity.adapter.getItemAt(i);
            if (item != null) {
                switch (item.type) {
                    case MORE:
                        if (view.getTag() != null && (view.getTag() instanceof StickerListItemViewHolder)) {
                            try {
                                ((StickerListItemViewHolder) view.getTag()).setState(LoadState.LOADING);
                            } catch (Exception e) {
                            }
                        }
                        this.activity.loadCategory();
                        return;
                    case STICKER:
                        // Only stickers not yet downloaded are written to the cache, with the
                        // IGNORE mode, before the detail screen opens.
                        if (!StickerMessageManager.getInstance().isDownloaded(item.getId())) {
                            StickerDataCache.getInstance().putProduct(item, CacheWriteMode.IGNORE);
                        }
                        EventTracker.event(EventCode.STICKERSHOP_CLICK_STICKER_IN_SHOP_CATEGORY).param(ParamKey.STICKERSHOP_STICKER_ID, String.valueOf(item.getId())).param(ParamKey.STICKERSHOP_STICKER_CATEGORY, String.valueOf(this.activity.categoryId)).send();
                        ShopStickerDetailActivity.startWithPresentMid(this.activity.context, item.getId(), null);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
