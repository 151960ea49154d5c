package com.linecorp.linekeep.ui.detail;

import android.view.View;

final class TextDetailRefreshClickListener
    implements View.OnClickListener
{

    final KeepTextDetailFragment fragment;

    TextDetailRefreshClickListener(KeepTextDetailFragment keeptextdetailfragment)
    {
        fragment = keeptextdetailfragment;
    }

    @Override
    public final void onClick(View view)
    {
        // -1 clears any edit position, so the editor opens without a set cursor.
        fragment.editPosition = -1;
        KeepTextDetailFragment.startEditText(fragment);
    }
}
