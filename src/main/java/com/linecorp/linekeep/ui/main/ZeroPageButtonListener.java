package com.linecorp.linekeep.ui.main;

import android.view.View;

/**
 * The button of an empty tab: asks the host to open the add menu (click type 2).
 */
final class ZeroPageButtonListener implements View.OnClickListener
{
    final KeepAbstractMainBaseFragment fragment;

    ZeroPageButtonListener(KeepAbstractMainBaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        if (fragment.mainTabClickListener != null)
        {
            fragment.mainTabClickListener.onItemClick(fragment.getTabType(), 2, null);
        }
    }
}
