/*
 * Receives page results for a category list and updates the shared activity state. Each successful
 * page is appended to the adapter and increments the activity's pageOffset, which both methods use
 * to tell a first-page load from a later one. On the first page, a service error shows a dialog
 * that finishes the activity, and any other error shows the inline error view. On later pages an
 * error marks a trailing MORE row as failed.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ListingType;
import unnamed.ServiceException;
import unnamed.ActivityFinishOnDialogClick;

final class StickerCategoryListLoadCallback extends StickerListCallback {
    final ShopStickerCategoryListActivity activity;

    StickerCategoryListLoadCallback(ShopStickerCategoryListActivity shopStickerCategoryListActivity) {
        this.activity = shopStickerCategoryListActivity;
    }

    @Override
    public final void showList(ListingType listingType, List<ShopSticker> list, boolean z, ShopSticker shopSticker) {
        if (this.activity.adapter == null) {
            return;
        }
        // A null or empty result finishes the activity on the first page only.
        if (list == null || list.size() <= 0) {
            if (this.activity.pageOffset == 0) {
                this.activity.finish();
                return;
            }
            if (list == null) {
                return;
            }
        }
        // An empty but non-null list on a later page still reaches here: nothing is added, yet
        // pageOffset advances, for example from 2 to 3.
        this.activity.adapter.addItems(list, z);
        if (this.activity.pageOffset == 0) {
            this.activity.progressView.setVisibility(8);
            this.activity.listView.setSelection(0);
        }
        this.activity.pageOffset = this.activity.pageOffset + 1;
        this.activity.listView.setVisibility(0);
    }

    @Override
    public final void showError(ListingType listingType, Exception exception) {
        if (this.activity.pageOffset == 0) {
            if (exception == null || !(exception instanceof ServiceException)) {
                this.activity.progressView.setVisibility(8);
                ShopStickerCategoryListActivity.initErrorView(this.activity);
                if (this.activity.errorView != null) {
                    this.activity.errorView.setVisibility(0);
                    return;
                }
                return;
            }
            ErrorDialogs.create(this.activity.context, exception, new ActivityFinishOnDialogClick(this.activity));
        } else if (this.activity.adapter != null && this.activity.adapter.getCount() > 0) {
            // A later-page failure leaves the loaded rows in place and changes only a trailing
            // MORE row, to FAIL. Because the scroll listener starts a load only from READY,
            // scrolling does not retry from this state.
            int count = this.activity.adapter.getCount() - 1;
            ShopSticker item = this.activity.adapter.getSticker(count);
            if (item.type == StickerItemType.MORE) {
                item.setStatus(LoadState.FAIL);
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
