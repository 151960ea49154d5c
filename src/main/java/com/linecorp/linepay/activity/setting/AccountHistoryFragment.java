/*
 * Account history screen. initialize sets the period to the last month, then builds the tab header
 * and the adapter and wires their listeners back to this object. loadPage maps the selected tab to
 * a type string and runs the fetch on a background executor. The header shows the period as two
 * formatted dates.
 */
package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import com.linecorp.linepay.util.DateFormatUtil;

import jp.quatenex.line.androig.util.ThreadPools;

public final class AccountHistoryFragment extends AbstractHistoryFragment 
{
    private final int             pageSize         = 20;
    /**
     * Selected tab index: 0 is all, 1 is deposit, 2 is withdrawal. It is package-visible so the
     * state listener can change it.
     */
    int                 filterType       = 0;
    AccountHistoryHeaderView      headerView;
    AccountHistoryAdapter         adapter;
    /*package*/
    HistoryStateListener          stateListener    = new AccountHistoryStateListener(this);

    public AccountHistoryFragment(Activity activity)
    {
        super(activity);
    }

    @Override
    public final void initialize()
    {
        setPeriodMonths(1);
        headerView = new AccountHistoryHeaderView(getContext());
        headerView.setOnStateChangeListener(stateListener);
        headerView.selectTab(filterType);
        adapter = new AccountHistoryAdapter(getContext());
        adapter.setListener(new AccountHistoryPageListener(this));
    }

    @Override
    public final View createHeaderView()
    {
        return this.headerView;
    }

    @Override
    public final BaseAdapter createAdapter()
    {
        return this.adapter;
    }


    @Override
    public final void loadPage(final boolean append)
    {
        // Any value other than 1 or 2 falls back to "all".
        String tmpType = "all";
        switch (filterType)
        {
        case 1:
            tmpType = "deposit";
            break;
        case 2:
            tmpType = "withdrawal";
            break;
        default:
            tmpType = "all";
        }
        final String type = tmpType;
        // The fetch runs off the UI thread; append is passed on so the loader knows whether to
        // replace or extend the list.
        ThreadPools.getBackgroundExecutor().execute(new AccountHistoryLoader(this, type, append));
    }

    @Override
    public final void updatePeriodText()
    {
        // Shows the period as "start ~ end", each side formatted by DateFormatUtil from the
        // millisecond bounds.
        this.headerView.setPeriodTextView(DateFormatUtil.formatDate(startTime) + " ~ " + DateFormatUtil.formatDate(endTime));
    }

    @Override
    protected final void setPeriodText(CharSequence periodText)
    {
        this.headerView.setPeriodTextView(periodText);
    }
}
