/*
 * Applies one page of search results on the activity's handler, appending rows to the adapter and
 * advancing the activity's page offset.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import java.util.List;

final class SearchResultAppendRunnable implements Runnable {

	final SearchResultCallback owner;
	final List<ShopSticker> data;
	final boolean append;

	SearchResultAppendRunnable(SearchResultCallback owner, List<ShopSticker> data, boolean append) {
		this.owner = owner;
		this.data = data;
		this.append = append;
	}

	@SuppressWarnings("deprecation")
	public final void run() {
		if (data != null && data.size() > 0) {
			owner.activity.adapter.appendItems(data, append);
			// Offset 0 means this is the first page, so the loading view is hidden and the list
			// scrolled to the top; each non-empty page then counts the offset up by one.
			if (owner.activity.offset == 0) {
				owner.activity.loadingView.setVisibility(View.GONE);
				owner.activity.listView.setSelection(0);
			}
			owner.activity.offset++;
			owner.activity.listView.setVisibility(View.VISIBLE);
		} else {
			owner.activity.listView.setVisibility(View.GONE);
			owner.activity.loadingView.setVisibility(View.GONE);
			owner.activity.emptyText.setVisibility(View.VISIBLE);
		}
	}
}
