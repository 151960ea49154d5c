/*
 * Handles the cancel button on a row's progress bar by showing a confirmation dialog before the
 * download is cancelled.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;

final class StickerDeleteClickListener implements View.OnClickListener {
	final StickerItemView owner;
	
	StickerDeleteClickListener(StickerItemView owner) {
		this.owner = owner;
	}
	
	public final void onClick(View v) {
		Object tag = v.getTag();
		if (tag instanceof ShopSticker) {
			ShopSticker data = (ShopSticker) tag;
			// The tag is the product set by setCancelButtonTag; it must match the sticker the row
			// currently shows, so a click on a row rebound to another sticker is ignored.
			if (owner.item != null && owner.item.getId() == data.getId()) {
				//確認ダイアログを表示
				DialogUtils.show(
						owner.context,
						null,
						owner.context.getString(R.string.shop_mysticker_delete_confirm, data.getAuthor()),
						new StickerDeleteConfirmListener(StickerDeleteClickListener.this, data),
						true);
			}
		}
	}
}
