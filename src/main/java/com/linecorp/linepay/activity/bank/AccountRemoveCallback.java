/*
 * Reports the end of a bank account removal: the loader's activity closes its progress dialog,
 * then either drops the account from its list or shows the error.
 */
package com.linecorp.linepay.activity.bank;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AccountInfo;

/**
 * Result of removing a bank account: the account leaves the list, or the error is shown.
 */
final class AccountRemoveCallback extends AsyncTaskCallback
{
    final BankAccountLoader loader;
    final AccountInfo account;

    AccountRemoveCallback(BankAccountLoader loader, Handler handler, AccountInfo account)
    {
        super(handler);
        this.loader = loader;
        this.account = account;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        // Runs before the branch so the dialog closes on success and failure alike.
        loader.activity.dismissProgressDialog();
        if (success)
        {
            loader.activity.onAccountRemoved(account);
        } else
        {
            loader.activity.handleError(error);
        }
    }
}
