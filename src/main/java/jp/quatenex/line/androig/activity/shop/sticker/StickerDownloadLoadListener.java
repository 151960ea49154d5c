/*
 * Receives the product load result for the download screen. A product is stored and bound into the
 * views. An error clears the sticker, shows an error dialog and attaches a dismiss listener that
 * finishes the activity when exitOnError is set.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.app.Dialog;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class StickerDownloadLoadListener extends ProductCallback
{
    final ShopStickerDownloadActivity activity;

    StickerDownloadLoadListener(ShopStickerDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProduct(ShopSticker product)
    {
        activity.sticker = product;
        activity.bindSticker();
    }

    @Override
    public final void onError(Exception e)
    {
        activity.sticker = null;
        Dialog dialog = ErrorDialogs.show(activity.context, e, null);
        dialog.setOnDismissListener(new StickerDownloadDismissListener(this));
        dialog.show();
    }
}
