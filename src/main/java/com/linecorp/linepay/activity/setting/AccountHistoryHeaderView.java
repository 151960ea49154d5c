/*
 * Header for account history that keeps the period tabs of SettingHistoryHeaderView and only
 * replaces their labels; each constructor forwards to the matching superclass constructor.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AccountHistoryHeaderView extends SettingHistoryHeaderView implements View.OnClickListener
{
    public AccountHistoryHeaderView(final Context context)
    {
        super(context);
    }

    public AccountHistoryHeaderView(final Context context, final AttributeSet set)
    {
        super(context, set);
    }

    public AccountHistoryHeaderView(final Context context, final AttributeSet set, final int n)
    {
        super(context, set, n);
    }

    @Override
    protected final void initViews()
    {
        // The base setup runs first, so any text it puts on the three tabs is replaced by the
        // labels set below.
        super.initViews();
        this.dailyTab.setText(2131168222);
        this.weeklyTab.setText(2131168202);
        this.monthlyTab.setText(2131168223);
    }
}
