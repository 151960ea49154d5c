package com.linecorp.linekeep.ui.main;

import android.view.View;

import unnamed.AlertDialogBuilder;
import unnamed.ResourceIds2;

/**
 * The guide link under an empty tab: explains in a dialog what Keep holds and how to add to it.
 */
final class ZeroPageLinkClickListener implements View.OnClickListener
{
    final KeepAbstractMainBaseFragment fragment;

    ZeroPageLinkClickListener(KeepAbstractMainBaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        if (fragment.getActivity() == null)
        {
            return;
        }
        new AlertDialogBuilder(fragment.getActivity())
                .setMessage(fragment.getString(ResourceIds2.keep_list_zeropage))
                .setPositiveButton(fragment.getString(ResourceIds2.keep_btn_ok), null)
                .create().show();
    }
}
