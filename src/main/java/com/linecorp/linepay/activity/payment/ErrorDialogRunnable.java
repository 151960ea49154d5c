/*
 * Runnable that shows an error dialog for the stored Throwable unless the loader's activity is
 * finishing or destroyed. The dialog's button finishes that activity through
 * FinishActivityClickListener.
 */
package com.linecorp.linepay.activity.payment;

final class ErrorDialogRunnable implements Runnable
{
    final PaymentDataLoader owner;
    final Throwable error;

    @Override
    public final void run()
    {
        if (!owner.activity.isFinishingOrDestroyed())
        {
            owner.activity.showErrorDialog(error, new FinishActivityClickListener(this));
        }
    }

    ErrorDialogRunnable(PaymentDataLoader paymentdataloader, Throwable throwable)
    {
        super();
        owner = paymentdataloader;
        error = throwable;
    }
}
