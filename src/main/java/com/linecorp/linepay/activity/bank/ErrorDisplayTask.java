/*
 * Runs on the UI thread to pass the error from BankListLoader's background fetch to the bank list
 * activity's showError.
 */
package com.linecorp.linepay.activity.bank;

final class ErrorDisplayTask
    implements Runnable
{
    final BankListLoader loader;
    final Throwable error;

    ErrorDisplayTask(BankListLoader banklistloader, Throwable throwable)
    {
        loader = banklistloader;
        error = throwable;
    }

    @Override
    public final void run()
    {
        loader.holder.activity.showError(error);
    }
}
