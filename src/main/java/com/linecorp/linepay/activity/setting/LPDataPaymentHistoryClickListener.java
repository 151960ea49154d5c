package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.PayNavigator;
import com.linecorp.linepay.util.AccountInfo;

import unnamed.CacheableUrlLookup;

final class LPDataPaymentHistoryClickListener implements View.OnClickListener
{
    final SettingMainLPDataFragment fragment;

    LPDataPaymentHistoryClickListener(SettingMainLPDataFragment paramSettingMainFragment)
    {
        this.fragment = paramSettingMainFragment;
    }

    /**
     * Opens the scheme found under "paymentHistory" in the fragment's menu items. No callback is
     * passed, so nothing runs after the launch.
     */
    public final void onClick(View paramView)
    {
        final String scheme = CacheableUrlLookup.findUrl(fragment.menuItems, "paymentHistory");
        PayNavigator.launchScheme((PayBaseFragmentActivity)fragment.activity, scheme, (AccountInfo)null);
    }
}
