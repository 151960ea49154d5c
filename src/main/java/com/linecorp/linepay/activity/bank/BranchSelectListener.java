/*
 * Returns the tapped branch to the calling activity: its id and name go into the result intent
 * under fixed keys, the result is set to -1 (RESULT_OK), and the branch list finishes.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.view.View;

import unnamed.BranchInfo;

final class BranchSelectListener implements View.OnClickListener {
	final BranchListAdapter adapter;
	final BranchInfo branch;

	BranchSelectListener(BranchListAdapter adapter, BranchInfo branch) {
		this.adapter = adapter;
		this.branch = branch;
	}

	@Override
	public final void onClick(View view) {
		BranchListActivity activity = adapter.activity;
		final String branchId = branch.id;
		final String branchName = branch.name;
		final Intent intent = new Intent();
		intent.putExtra("result_bank_branch_id", branchId);
		intent.putExtra("result_bank_branch_name", branchName);
		activity.setResult(-1, intent);
		activity.finish();
	}
}
