package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * The history of history mode 1 of the settings: the account's payments, over a default period of
 * one month, without a filter header.
 */
public final class KeyboardListener extends AbstractHistoryFragment
{
    AccountHistoryAdapter adapter;

    public KeyboardListener(Activity activity)
    {
        super(activity);
    }

    @Override
    public final void initialize()
    {
        setPeriodMonths(1);
        adapter = new AccountHistoryAdapter(getContext());
    }

    @Override
    public final View createHeaderView()
    {
        return null;
    }

    @Override
    public final BaseAdapter createAdapter()
    {
        return adapter;
    }

    @Override
    public final void loadPage(boolean append)
    {
        ThreadPools.getBackgroundExecutor().execute(new AccountHistoryLoader(this, adapter, "payment", append));
    }

    @Override
    protected final void updatePeriodText()
    {
        // no header, so no period text
    }

    @Override
    protected final void setPeriodText(CharSequence period)
    {
        // no header, so no period text
    }
}
