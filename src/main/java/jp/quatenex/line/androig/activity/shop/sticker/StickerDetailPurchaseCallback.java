/*
 * Handles purchase outcomes on the sticker detail screen. Both paths act only for the activity's
 * current sticker and first restore the purchase button and hide the progress views. On success, a
 * present flow opens the chat with the recipient and finishes. A regular purchase marks the
 * sticker purchased, overwrites its cache entry, flags downloading, and either launches the
 * download screen or requests storage permission. Errors show a dialog, and a service error
 * outside the present flow also drops the cached product.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.shop.ShopViewState;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.ListingType;
import unnamed.ServiceException;

final class StickerDetailPurchaseCallback extends StickerPurchaseCallback {
    final ShopStickerDetailActivity activity;

    StickerDetailPurchaseCallback(ShopStickerDetailActivity shopStickerDetailActivity) {
        this.activity = shopStickerDetailActivity;
    }

    @Override
    public final void onComplete(String str) {
        if (this.activity.sticker != null && this.activity.sticker.getProductId().equals(str)) {
            this.activity.activityHelper.hideProgress();
            this.activity.purchaseButton.setClickable(true);
            this.activity.progressView.setVisibility(8);
            this.activity.purchaseButton.setVisibility(0);
            // PRESENT_CONFIRM returns before the sticker is marked purchased, so a gift leaves the
            // buyer's own cache entry untouched.
            if (this.activity.state == ShopViewState.PRESENT_CONFIRM) {
                this.activity.startActivity(ChatHistoryActivity.createIntent(this.activity.context, ChatHistoryRequest.forMid(this.activity.presentMid)));
                this.activity.finish();
                return;
            }
            this.activity.sticker.markPurchased();
            StickerDataCache.getInstance().putProduct(this.activity.sticker, CacheWriteMode.OVERWRITE);
            this.activity.setDownloading(true);
            // Without read storage permission the download screen is not launched; instead the
            // permission is requested and the sticker is reloaded.
            if (PermissionUtils.hasPermission(this.activity.context, "android.permission.READ_EXTERNAL_STORAGE")) {
                ShopStickerDownloadActivity.launch(this.activity.context, this.activity.packageId);
                return;
            } else {
                this.activity.requestStoragePermission();
                this.activity.reloadSticker();
                return;
            }
        }
    }

    @Override
    public final void onError(ListingType listingType, Exception exception) {
        // Errors from listing types other than PURCHASE, or ones arriving while the activity is
        // finishing, are ignored.
        if (!this.activity.isFinishing() && listingType.equals(ListingType.PURCHASE) && this.activity.sticker != null) {
            this.activity.activityHelper.hideProgress();
            this.activity.purchaseButton.setClickable(true);
            this.activity.progressView.setVisibility(8);
            this.activity.purchaseButton.setVisibility(0);
            if (this.activity.state == ShopViewState.PRESENT_CONFIRM || !(exception instanceof ServiceException)) {
                ErrorDialogs.create(this.activity.context, exception, null).show();
            } else {
                StickerDataCache.getInstance().removeProduct(this.activity.sticker.getId());
                ErrorDialogs.create(this.activity.context, exception, null).show();
            }
        }
    }
}
