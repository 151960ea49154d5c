/*
 * Starts a bank list load: shows the loading view, then runs BankListLoader on the shared default
 * executor so the fetch stays off the calling thread.
 */
package com.linecorp.linepay.activity.bank;

import jp.quatenex.line.androig.util.ThreadPools;

public final class BankListLoader2
{
    BankListActivity activity;
    
    BankListLoader2(final BankListActivity activity) {
        this.activity = activity;
    }
    
    final void load() {
        this.activity.showLoadingView();
        ThreadPools.getDefaultExecutor().execute(new BankListLoader(this));
    }
}
