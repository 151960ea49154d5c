/*
 * Click handler for the help entry on the bank-money settings screen: it finds the help scheme in
 * the fragment's menu items and opens it through PayNavigator.
 */
package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.PayNavigator;
import com.linecorp.linepay.util.AccountInfo;

import unnamed.CacheableUrlLookup;

final class BankMoneyHelpClickListener implements View.OnClickListener
{
    final SettingMainBankMoneyFragment fragment;

    BankMoneyHelpClickListener(SettingMainBankMoneyFragment paramSettingMainFragment)
    {
        this.fragment = paramSettingMainFragment;
    }

    public final void onClick(View paramView)
    {
        // The lookup runs at click time against the fragment's current menu items.
        final String scheme = CacheableUrlLookup.findUrl(fragment.menuItems, "linePayHelp");
        // The cast needs the fragment's activity to be a PayBaseFragmentActivity; no account info
        // is passed.
        PayNavigator.launchScheme((PayBaseFragmentActivity)fragment.activity, scheme, (AccountInfo)null);
    }
}
