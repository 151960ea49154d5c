/*
 * Handles the action button shown in edit mode by passing the checked member ids, a fixed message
 * string and an InviteCallback to showConfirmDialog. Nothing is removed until the user confirms
 * the dialog.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.view.View;

import java.util.ArrayList;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class InviteClickListener
    implements android.view.View.OnClickListener
{

    final TransferMemberListActivity activity;

    InviteClickListener(TransferMemberListActivity transfermemberlistactivity)
    {
        activity = transfermemberlistactivity;
    }

    //对已选中成员的 id 弹出确认对话框
    @Override
    public final void onClick(View view)
    {
        // This is the adapter's live selection list, not a copy, and resetSelection later clears
        // this same list.
        ArrayList<String> arraylist = activity.adapter.getSelectedIds();
        String s = activity.getString(2131167802);
        AsyncTaskCallback asynctaskcallback = new InviteCallback(this, activity.handler);
        activity.showConfirmDialog(s, arraylist, asynctaskcallback);
    }
}
