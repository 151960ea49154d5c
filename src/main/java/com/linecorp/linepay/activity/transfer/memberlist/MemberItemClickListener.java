/*
 * Toggles a row's checked state on tap, but only in edit mode. It refreshes the action button's
 * count when the adapter reports that the toggle counted. Taps outside edit mode do nothing.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.view.View;
import android.widget.AdapterView;

final class MemberItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final TransferMemberListActivity activity;

    MemberItemClickListener(TransferMemberListActivity transfermemberlistactivity)
    {
        activity = transfermemberlistactivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        if(activity.editMode && activity.adapter.toggleSelection(i))
        {
            activity.updateActionButton(activity.adapter.getSelectedCount());
        }
    }
}
