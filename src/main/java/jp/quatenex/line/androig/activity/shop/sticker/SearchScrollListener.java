/*
 * Starts loading the next search page when the list is scrolled to its end and the trailing row is
 * a ready MORE footer.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.widget.AbsListView;

final class SearchScrollListener implements AbsListView.OnScrollListener {
	final ShopStickerSearchActivity activity;
	
	SearchScrollListener(ShopStickerSearchActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 何もしない
	}

	@SuppressWarnings("deprecation")
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The end is reached when first plus visible equals the total, e.g. 10 + 5 = 15 items;
		// setting the footer to LOADING stops later scroll events from starting the same load
		// again.
		if (totalItemCount > 0 && totalItemCount == (firstVisibleItem + visibleItemCount)) {
			ShopSticker sticker = activity.adapter.getSticker(activity.adapter.getCount() - 1);
			if (sticker != null && sticker.type == StickerItemType.MORE && sticker.getStatus() == LoadState.READY) {
				sticker.setStatus(LoadState.LOADING);
				view.invalidateViews();
				activity.search(false);
			}
		}
	}
}
