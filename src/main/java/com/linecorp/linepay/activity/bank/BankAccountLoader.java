/*
 * Starts the background work of the bank account list for its activity. loadAccounts shows
 * progress and runs a BankAccountLoadTask on the shared executor. deleteAccount shows a blocking
 * progress dialog and requests an auth token for the account, handing the result to
 * AccountSelectCallback.
 */
package com.linecorp.linepay.activity.bank;

import com.linecorp.linepay.DialogId;

import jp.quatenex.line.androig.util.ThreadPools;
import unnamed.AccountInfo;
import unnamed.AsyncServiceApi;
import unnamed.AuthOption;
import unnamed.AuthTokenType;
import unnamed.BankAccountType;

public final class BankAccountLoader {
	BankAccountListActivity activity;

	BankAccountLoader(BankAccountListActivity activity) {
		this.activity = activity;
	}

	final void loadAccounts(BankAccountType accountType) {
		this.activity.showProgress();
		ThreadPools.getExecutor().execute(new BankAccountLoadTask(this, accountType));
	}
	
	final void deleteAccount(AuthTokenType tokenType, AccountInfo account) {
		this.activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
		String accountId = account.id;
		AsyncServiceApi.requestAuthToken(tokenType, accountId, AuthOption.NULL, new AccountSelectCallback(this, this.activity.handler, account));
	}
}
