/*
 * History screen for transfers and transfer requests built on AbstractHistoryFragment. It defaults
 * to the last twelve months, adds a tab header and item clicks, and loads pages on a background
 * executor through TransferRequestLoader. That loader reads filterType, the period bounds and
 * pageNumber from this object. The period text hooks are empty, so the header never shows a range.
 * A result from the detail screen (request code 101) only sets needsReload.
 */
package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * 送金/ 送金依頼 履歴
 */
public final class TransferRequestHistoryFragment extends AbstractHistoryFragment 
{
    private final int                     pageSize         = 20;
    /**
     * Selected tab: 0 is all, 1 is receive, 2 is request, as mapped in TransferRequestLoader. It
     * is package-visible so the state listener can change it.
     */
    int                        filterType       = 0;
    TransferRequestHistoryAdapter          adapter;
    private TransferRequestHistoryHeaderView headerView;
    private HistoryStateListener               stateListener    = new TransferRequestStateListener(this);

    public TransferRequestHistoryFragment(Activity activity)
    {
        super(activity);
    }

    @Override
    public final void initialize()
    {
        // For example, on 15 March the period runs from 15 March of the previous year at 00:00 to
        // 15 March at 23:59:59.999.
        setPeriodMonths(12);
        headerView = new TransferRequestHistoryHeaderView(getContext());
        headerView.setOnStateChangeListener(this.stateListener);
        headerView.selectTab(filterType);
        adapter = new TransferRequestHistoryAdapter(getContext());
        adapter.setListener(new TransferRequestPageListener(this));
    }

    @Override
    public final View createView()
    {
        // The base class must build the list first; the null check skips the click listener if no
        // list was created.
        View v = super.createView();
        if (listView != null)
        {
            listView.setOnItemClickListener(new TransferRequestItemClickListener(this));
        }
        return v;
    }

    @Override
    public final void loadPage(final boolean append)
    {
        // append is passed to the loader, which uses it to choose between replacing and appending
        // items.
        ThreadPools.getBackgroundExecutor().execute(new TransferRequestLoader(this, append));
    }

    @Override
    public final View createHeaderView()
    {
        return headerView;
    }

    @Override
    public final BaseAdapter createAdapter()
    {
        return adapter;
    }

    @Override
    protected final void updatePeriodText()
    {
        //do nothing
    }

    @Override
    protected final void setPeriodText(CharSequence chars)
    {
        //do nothing
    }
    
    /**
     * Replaces the base handler, so a picker result under request code 100 is not applied on this
     * screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Code 101 matches the request started by TransferRequestItemClickListener, and -1 is
        // RESULT_OK.
        if ((requestCode == 101) && (resultCode == -1))
        {
            // A missing extra counts as no change.
            boolean hasChange = data.getBooleanExtra("intent_key_need_to_upate", false);
            if (hasChange)
            {
                needsReload = true;
            }
        }
    }
}
