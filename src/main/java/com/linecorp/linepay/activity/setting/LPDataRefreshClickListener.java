package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.util.PayRegionUtil;

final class LPDataRefreshClickListener implements View.OnClickListener
{
    final SettingMainLPDataFragment fragment;

    LPDataRefreshClickListener(SettingMainLPDataFragment paramSettingMainFragment)
    {
        this.fragment = paramSettingMainFragment;
    }

    /**
     * Builds a region intent from the fragment's activity, region and menu items, then launches
     * it.
     */
    public final void onClick(View paramView)
    {
        fragment.startActivity(PayRegionUtil.createRegionIntent(fragment.activity, fragment.region, fragment.menuItems));
    }
}
