package com.linecorp.linepay.activity.bank;

import unnamed.BankAccountType;
import unnamed.ServiceLocator;

/**
 * All UI work is posted with runOnUiThread, so run may be called from any thread.
 */
final class BankListLoader
    implements Runnable
{
    final BankListLoader2 holder;

    BankListLoader(BankListLoader2 banklistcontroller)
    {
        holder = banklistcontroller;
    }

    @Override
    public final void run()
    {
        try
        {
            // Banks are fetched once per activity. A later run reuses them and only rebuilds the
            // adapter.
            if (holder.activity.banks == null)
            {
                holder.activity.banks = ServiceLocator.getPayment().getPaymentList(BankAccountType.BANK_DEPOSIT);
            }
            holder.activity.runOnUiThread(new AdapterUpdateTask(this));
        }
        catch (Throwable throwable)
        {
            // Any Throwable is shown on screen rather than propagated.
            holder.activity.runOnUiThread(new ErrorDisplayTask(this, throwable));
        }
    }
}
