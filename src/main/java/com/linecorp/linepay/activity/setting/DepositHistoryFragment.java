package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.Locale;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DepositMethod;

/**
 * History of the deposits made by one method (ATM or convenience store), over a default period of
 * one month. The method names the history type asked for, e.g. "deposit_atm".
 */
public final class DepositHistoryFragment extends AbstractHistoryFragment
{
    private DepositMethod depositMethod = DepositMethod.ATM;
    AccountHistoryAdapter adapter;

    public DepositHistoryFragment(Activity activity)
    {
        super(activity);
    }

    public final void setDepositMethod(DepositMethod depositMethod)
    {
        this.depositMethod = depositMethod;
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
        String type = "deposit_" + depositMethod.name().toLowerCase(Locale.US);
        ThreadPools.getBackgroundExecutor().execute(new AccountHistoryLoader(this, adapter, type, append));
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
