/*
 * Handles clicks on a sticker row's download and edit buttons, using the data that
 * StickerItemView.bind stored in each button's tag.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AnalyticsTracker2;
import unnamed.StickerDownloadManager;

final class StickerButtonClickListener implements View.OnClickListener {
	
	final StickerItemView owner;
	
	StickerButtonClickListener(StickerItemView owner) {
		this.owner = owner;
	}
	
	public final void onClick(View clicked) {
		switch (clicked.getId()) {
		case R.id.stickershop_item_dl_btn:
			// Without read access to external storage the click is ignored; the permission is not
			// requested here.
			if (! PermissionUtils.hasPermission(owner.context, "android.permission.READ_EXTERNAL_STORAGE")) {
				return;
			}
			
			Object tag = clicked.getTag();
			if (tag instanceof ShopSticker) {
				ShopSticker data = (ShopSticker) tag;
				// The tag is the product bound to the row; the download starts with no callback of
				// its own, while the row's progress is fed separately by its
				// StickerDownloadListener.
				StickerDownloadManager.getInstance().loadSticker(data, null);
			}
			AnalyticsTracker2.getInstance().track("line.sticker.download");
			break;
		case R.id.stickershop_item_edit_btn:
			if (PermissionUtils.hasPermission(owner.context, "android.permission.READ_EXTERNAL_STORAGE") && owner.callback != null) {
				Object editTag = clicked.getTag();
				// The edit button's tag is the row position, passed to the callback's
				// onDeleteRequest.
				if (editTag instanceof Integer) {
					owner.callback.onDeleteRequest(((Integer) editTag).intValue());
				}
			}
			break;
		default:
			break;
		}
	}
}
