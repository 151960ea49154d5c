/*
 * Posted to the UI thread by BankTransactionTask when its fetch throws; it shows that throwable as
 * the load error of the task's activity.
 */
package com.linecorp.linepay.activity.bank;

final class ErrorPostRunnable implements Runnable
{
    final BankTransactionTask owner;
    final Throwable error;
    
    ErrorPostRunnable(final BankTransactionTask owner, final Throwable error) {
        this.owner = owner;
        this.error = error;
    }
    
    @Override
    public final void run() {
        this.owner.owner.activity.showLoadError(this.error);
    }
}
