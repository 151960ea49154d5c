/*
 * Starts a debit card list load: it shows progress on the activity, then runs a
 * DebitCardAccountLoadTask for the card type on the shared executor.
 */
package com.linecorp.linepay.activity.bank;

import jp.quatenex.line.androig.util.ThreadPools;
import unnamed.CardType;

public final class DebitCardAccountLoader {
	DebitCardAccountListActivity activity;

	DebitCardAccountLoader(DebitCardAccountListActivity activity) {
		this.activity = activity;
	}

	final void loadAccounts(CardType accountType) {
		this.activity.showProgress();
		ThreadPools.getExecutor().execute(new DebitCardAccountLoadTask(this, accountType));
	}
}
