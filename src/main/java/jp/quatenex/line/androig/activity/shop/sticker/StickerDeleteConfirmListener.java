/*
 * Receives the click from the cancel confirmation dialog and cancels the StickerDownloadManager
 * download, using the sticker id captured when the dialog was built.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

import unnamed.StickerDownloadManager;

final class StickerDeleteConfirmListener implements DialogInterface.OnClickListener {
	final StickerDeleteClickListener owner;
	final ShopSticker item;
	
	public StickerDeleteConfirmListener(StickerDeleteClickListener owner, ShopSticker item) {
		this.owner = owner;
		this.item = item;
	}
    
    @SuppressWarnings("unused")
	public final void onClick(DialogInterface dialog, int which) {
		StickerDownloadManager.getInstance().cancel(item.getId());
    }
}
