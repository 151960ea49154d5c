/*
 * Runs on the search activity's handler to show a failed search. A failure on the first page
 * (offset 0) opens an error dialog that finishes the activity when the exception is a
 * ServiceException, and otherwise swaps the results for the retry view. A failure while paging
 * only sets the trailing MORE footer to FAIL, which SearchItemClickListener turns back into a
 * retry when tapped.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ServiceException;

final class SearchErrorRunnable implements Runnable {

	final SearchResultCallback owner;
	final Exception e;

	SearchErrorRunnable(SearchResultCallback owner, Exception e) {
		this.owner = owner;
		this.e = e;
	}

	public final void run() {
		if (owner.activity.offset == 0) {
			if (e != null && e instanceof ServiceException) {
				ErrorDialogs.show(owner.activity.context, e, new ActivityFinishOnDialogClick(owner.activity));
			} else {
				owner.activity.loadingView.setVisibility(View.GONE);
				owner.activity.hideResults();
				if (owner.activity.retryErrorView != null) {
					owner.activity.retryErrorView.setVisibility(View.VISIBLE);
				}
			}
		} else if (owner.activity.adapter != null && owner.activity.adapter.getCount() > 0) {
			int index = owner.activity.adapter.getCount() - 1;
    		final ShopSticker more = owner.activity.adapter.getSticker(index);
    		if (more.type == StickerItemType.MORE) {
    			more.setStatus(LoadState.FAIL);
    			owner.activity.adapter.notifyDataSetChanged();
    		}
		}
	}
}
