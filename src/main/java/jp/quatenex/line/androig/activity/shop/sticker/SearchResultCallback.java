/*
 * Receives listing results and errors for the search activity and posts each to the activity's
 * handler as a runnable, so views are touched only from that handler's thread.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

import unnamed.ListingType;
import unnamed.StringUtils;

final class SearchResultCallback extends StickerListCallback {

	final ShopStickerSearchActivity activity;

	SearchResultCallback(ShopStickerSearchActivity activity) {
		this.activity = activity;
	}

	public void showList(final ListingType type, final List<ShopSticker> data, final boolean append, final ShopSticker footer) {
		// Results are dropped when the search box query is empty, so a response arriving after the
		// query was cleared does not refill the list.
		if (activity.adapter == null || type == null || StringUtils.isEmpty(activity.searchBox.getQuery())) {
			return;
		}
		activity.handler.post(new SearchResultAppendRunnable(SearchResultCallback.this, data, append));
	}

	public void showError(ListingType type, Exception e) {
		activity.handler.post(new SearchErrorRunnable(SearchResultCallback.this, e));
	}
}
