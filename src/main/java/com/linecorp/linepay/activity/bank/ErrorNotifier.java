/*
 * Passes a failure from BankAccountLoadTask to handleLoadError on the activity, which is reached
 * through the task's loader.
 */
package com.linecorp.linepay.activity.bank;

final class ErrorNotifier implements Runnable
{
    final BankAccountLoadTask owner;
    final Throwable error;
    
    ErrorNotifier(final BankAccountLoadTask owner, final Throwable error) {
        this.owner = owner;
        this.error = error;
    }
    
    @Override
    public final void run() {
        this.owner.loader.activity.handleLoadError(this.error);
    }
}
