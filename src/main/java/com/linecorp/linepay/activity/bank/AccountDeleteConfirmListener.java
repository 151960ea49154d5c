/*
 * Handles the Delete button of the debit card delete dialog: it shows a blocking progress dialog,
 * then asks the service to remove the chosen account, passing a DebitCardDeleteCallback that hides
 * the progress and reports the outcome.
 */
package com.linecorp.linepay.activity.bank;

import android.content.DialogInterface;

import com.linecorp.linepay.DialogId;

import jp.quatenex.line.androig.R;
import unnamed.AccountInfo;
import unnamed.AsyncServiceApi;

final class AccountDeleteConfirmListener implements DialogInterface.OnClickListener {
	final DebitCardAccountListActivity activity;
	final AccountInfo account;

	AccountDeleteConfirmListener(DebitCardAccountListActivity activity, AccountInfo account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		DebitCardAccountLoader loader = activity.controller;
		AccountInfo account = this.account;
		loader.activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE, loader.activity.getString(R.string.progress_doing_delete));
		// The progress dialog goes up before the request starts, so it is already showing when the
		// callback hides it.
		AsyncServiceApi.removeAccount(account.id, new DebitCardDeleteCallback(loader, loader.activity.handler, account));
	}
}
