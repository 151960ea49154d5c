/*
 * On the UI thread, hides the card fragment's progress unless the activity is already finishing or
 * destroyed.
 */
package com.linecorp.linepay.activity.password;

final class CardInfoUiRunnable
    implements Runnable
{
    final CardInfoLoadRunnable task;

    CardInfoUiRunnable(CardInfoLoadRunnable cardinfoloadrunnable)
    {
        task = cardinfoloadrunnable;
    }

    @Override
    public final void run()
    {
        if (!task.fragment.activity.isFinishingOrDestroyed())
        {
            task.fragment.activity.hideProgress();
        }
    }
}
