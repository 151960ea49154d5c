/*
 * Completes an account update request. The progress dialog is closed on both outcomes; success
 * reports the bank given at construction to onAccountUpdated, and failure passes the error to
 * handleError.
 */
package com.linecorp.linepay.activity.bank;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AccountInfo;

final class BankSelectCallback extends AsyncTaskCallback
{
    final AccountInfo bank;
    final BankAccountLoader owner;
    
    BankSelectCallback(final BankAccountLoader owner, final Handler handler, final AccountInfo bank) {
        super(handler);
        this.owner = owner;
        this.bank = bank;
    }
    
    @Override
    public final void onResult(final boolean success, final Object result, final Throwable error) {
        this.owner.activity.dismissProgressDialog();
        if (success) {
            // The result object is ignored; the activity gets the bank captured when the request
            // began.
            this.owner.activity.onAccountUpdated(this.bank);
            return;
        }
        this.owner.activity.handleError(error);
    }
}
