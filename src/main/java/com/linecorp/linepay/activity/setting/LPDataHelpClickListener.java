/*
 * Click handler for the help entry on the LPData settings screen: it finds the help scheme among
 * the fragment's menu items and opens it through PayNavigator.
 */
package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.PayNavigator;
import com.linecorp.linepay.util.AccountInfo;

import unnamed.CacheableUrlLookup;

final class LPDataHelpClickListener implements View.OnClickListener
{
    final SettingMainLPDataFragment fragment;

    LPDataHelpClickListener(SettingMainLPDataFragment paramSettingMainFragment)
    {
        this.fragment = paramSettingMainFragment;
    }

    public final void onClick(View paramView)
    {
        // Uses the same help key as the other settings screens, resolved against this fragment's
        // menu items.
        final String scheme = CacheableUrlLookup.findUrl(fragment.menuItems, "linePayHelp");
        // The host must be a PayBaseFragmentActivity for this cast; account info is null.
        PayNavigator.launchScheme((PayBaseFragmentActivity)fragment.activity, scheme, (AccountInfo)null);
    }
}
