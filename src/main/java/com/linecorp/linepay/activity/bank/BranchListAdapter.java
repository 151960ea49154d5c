/*
 * Holds the bank branches shown in the branch list and builds one BranchListActivity$BranchView
 * per row. Results arrive in batches through addItems, which appends them and refreshes the view,
 * so batches accumulate until clearItems empties the list. Each bound row gets a
 * BranchSelectListener that returns that branch to the caller.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BranchInfo;

public final class BranchListAdapter extends BaseAdapter {
	final BranchListActivity activity;
	protected ArrayList<BranchInfo> items = null;
	protected BranchListActivity owner;

	@Override
	public final Object getItem(final int position) {
		// An unset list or an out-of-range position gives null instead of throwing.
		if (items != null && position >= 0 && position < items.size()) {
			return items.get(position);
		}
		return null;
	}

	public BranchListAdapter(final BranchListActivity activity, final BranchListActivity owner) {
		this.activity = activity;
		this.owner = owner;
	}

	public final void addItems(final List<BranchInfo> newItems) {
		if (items == null) {
			items = new ArrayList<BranchInfo>();
		}
		// A null or empty batch still creates the backing list but triggers no refresh.
		if (newItems != null && newItems.size() != 0) {
			items.addAll(newItems);
			notifyDataSetChanged();
		}
	}

	public final void clearItems() {
		if (items != null && items.size() > 0) {
			items.clear();
		}
	}

	@Override
	public final int getCount() {
		if (items != null) {
			return items.size();
		}
		return 0;
	}

	@Override
	public final long getItemId(final int position) {
		return 0L;
	}

	@Override
	public final View getView(final int position, final View view, final ViewGroup viewGroup) {
		final BranchListActivity$BranchView current;
		if (view == null) {
			current = new BranchListActivity$BranchView(activity, owner);
		} else {
			current = (BranchListActivity$BranchView) view;
		}
		final BranchInfo branch = items.get(position);
		current.bind(branch);
		current.setOnClickListener(new BranchSelectListener(this, branch));
		return current;
	}

}
