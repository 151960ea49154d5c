/*
 * Delivers a fetched bank account list to the activity. The loading view is swapped for the
 * content view before the list is set.
 */
package com.linecorp.linepay.activity.bank;

import java.util.List;

final class BankListReloader implements Runnable
{
    final BankAccountLoader owner;
    final List banks;
    
    BankListReloader(final BankAccountLoader owner, final List banks) {
        this.owner = owner;
        this.banks = banks;
    }
    
    @Override
    public final void run() {
        this.owner.activity.hideLoadingView();
        this.owner.activity.showContentView();
        this.owner.activity.setBankAccounts(this.banks);
    }
}
