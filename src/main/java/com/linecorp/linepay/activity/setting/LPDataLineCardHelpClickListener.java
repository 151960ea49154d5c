package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.PayNavigator;
import com.linecorp.linepay.util.AccountInfo;

import unnamed.CacheableUrlLookup;

final class LPDataLineCardHelpClickListener implements View.OnClickListener
{
    final SettingMainLPDataFragment fragment;

    LPDataLineCardHelpClickListener(SettingMainLPDataFragment paramSettingMainFragment)
    {
        this.fragment = paramSettingMainFragment;
    }

    public final void onClick(View paramView)
    {
        // Opens the scheme found under "lineCardHelpUrl" in the fragment's menu items. No callback
        // is passed, so nothing runs after the launch.
        final String scheme = CacheableUrlLookup.findUrl(fragment.menuItems, "lineCardHelpUrl");
        PayNavigator.launchScheme((PayBaseFragmentActivity)fragment.activity, scheme, (AccountInfo)null);
    }
}
