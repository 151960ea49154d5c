/*
 * Runs on the UI thread after LoadChargeDataTask succeeds. It refreshes the limit info before the
 * rest of the charge screen's UI.
 */
package com.linecorp.linepay.activity.charge;

final class OnChargeDataLoadedTask
    implements Runnable
{
    OnChargeDataLoadedTask(LoadChargeDataTask loadchargedatatask)
    {
        task = loadchargedatatask;
    }

    final LoadChargeDataTask task;

    public final void run()
    {
        task.owner.activity.updateLimitInfo();
        task.owner.activity.updateUi();
    }
}
