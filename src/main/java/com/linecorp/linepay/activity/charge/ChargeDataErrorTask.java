/*
 * Shows a charge-data load failure on the activity. LoadChargeDataTask posts this to the UI thread
 * when its fetch throws.
 */
package com.linecorp.linepay.activity.charge;

final class ChargeDataErrorTask
    implements Runnable
{
    ChargeDataErrorTask(LoadChargeDataTask loadchargedatatask, Throwable throwable)
    {
        owner = loadchargedatatask;
        error = throwable;
    }

    final Throwable error;
    final LoadChargeDataTask owner;

    public final void run()
    {
        owner.owner.activity.showError(error);
    }
}
