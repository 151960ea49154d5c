/*
 * Runs on the UI thread after a successful card load: it rebuilds the card list and then updates
 * the views, skipping both if the activity has finished.
 */
package com.linecorp.linepay.activity.credit;

final class CardLoadSuccessRunnable
        implements Runnable
{

    final CardLoadTask task;

    CardLoadSuccessRunnable(CardLoadTask cardloadtask)
    {
        super();
        task = cardloadtask;
    }

    @Override
    public final void run()
    {
        if (!task.activity.isActivityFinished())
        {
            task.activity.refreshCardList();
            task.activity.updateViews();
        }
    }
}
