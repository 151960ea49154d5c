package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.util.AttributeSet;

import jp.quatenex.line.androig.R;

/**
 * Header of the transfer request history: the three filter tabs (all, received, requested) of the
 * history header, without the period button, since this list is not limited to a period.
 */
public class TransferRequestHistoryHeaderView extends SettingHistoryHeaderView
{
    public TransferRequestHistoryHeaderView(Context context)
    {
        super(context);
    }

    public TransferRequestHistoryHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        dailyTab.setText(2131168222);
        weeklyTab.setText(R.string.pay_history_received);
        monthlyTab.setText(R.string.pay_history_requested);
        hideSecondSections();
    }
}
