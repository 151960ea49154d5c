package com.linecorp.linepay.activity.bank;

/**
 * UI-thread half of BankListLoader. It hides progress and sets a new adapter over the activity's
 * banks each time.
 */
final class AdapterUpdateTask
    implements Runnable
{
    final BankListLoader loader;

    AdapterUpdateTask(BankListLoader banklistloader)
    {
        loader = banklistloader;
    }

    @Override
    public final void run()
    {
        loader.holder.activity.hideProgress();
        BankListActivity banklistactivity = loader.holder.activity;
        banklistactivity.adapter = new BankListAdapter(banklistactivity, banklistactivity.banks);
        banklistactivity.listView.setAdapter(banklistactivity.adapter);
    }
}
