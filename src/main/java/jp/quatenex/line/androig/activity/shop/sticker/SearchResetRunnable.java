/*
 * Clears the search box query when run, doing nothing if the activity has no search box yet.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class SearchResetRunnable implements Runnable {

	final ShopStickerSearchActivity activity;

	SearchResetRunnable(ShopStickerSearchActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		if (activity.searchBox != null) {
			activity.searchBox.clearQuery();
		}
	}
}
