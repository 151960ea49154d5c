/*
 * Positive-button handler for the "delete all" confirmation on the my-list screen, which cancels
 * every pending sticker download.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

import unnamed.StickerDownloadManager;

final class DeleteDialogClickListener implements DialogInterface.OnClickListener {

    final ShopStickerMyListActivity activity;

    DeleteDialogClickListener(ShopStickerMyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any click routed here cancels the downloads.
        StickerDownloadManager.getInstance().cancelAll();
    }

}
