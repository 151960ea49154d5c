package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.util.AttributeSet;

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
        hideSecondSections();
    }
}
