/*
 * Reuses the history header built by SettingHistoryHeaderView and only changes the text of its
 * weekly and monthly tabs.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.util.AttributeSet;

public class PayEasyHistoryHeaderView extends SettingHistoryHeaderView {
    public PayEasyHistoryHeaderView(final Context context) {
        super(context);
    }

    public PayEasyHistoryHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PayEasyHistoryHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void initViews() {
        // The parent setup runs first, so the two labels set next replace whatever text the parent
        // gave the tabs.
        super.initViews();
        weeklyTab.setText(2131167764);
        monthlyTab.setText(2131167744);
    }
}
