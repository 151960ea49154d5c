/*
 * Receives one batch of branch results and does nothing if the activity is finishing. On success
 * it shows either the empty view or the list, adjusts the list footer by batch size and then
 * appends the batch; on failure it shows the error.
 */
package com.linecorp.linepay.activity.bank;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.BranchInfo;

final class BranchListCallback extends AsyncTaskCallback {
	final BranchListActivity activity;

	BranchListCallback(BranchListActivity activity, Handler handler) {
		super(handler);
		this.activity = activity;
	}

	@Override
	public final void onLoadResult(final boolean success, final Object result, final Throwable th) {
		@SuppressWarnings("unchecked")
		final List<BranchInfo> list = (List<BranchInfo>) result;
		if (activity.isFinishing()) {
			return;
		}
		activity.hideProgress();
		if (success) {
			// The empty view appears only when nothing was loaded before and this batch is empty
			// too; 8 is GONE and 0 is VISIBLE.
			if (activity.adapter.getCount() == 0 && list.size() == 0) {
				activity.listView.setVisibility(8);
				activity.emptyView.setVisibility(0);
			} else {
				activity.listView.setVisibility(0);
				activity.emptyView.setVisibility(8);
				int listSize = list.size();
				// Example: a batch of 20 adds the footer if it is absent, and a batch of 12
				// removes it if it is present.
				if (listSize >= 20 && activity.listView.getFooterViewsCount() == 0) {
					activity.listView.addFooterView(activity.footerView);
				} else if (listSize < 20 && activity.listView.getFooterViewsCount() > 0) {
					activity.listView.removeFooterView(activity.footerView);
				}
				activity.adapter.addItems(list);
			}
		} else {
			activity.showError(th);
		}
	}
}
