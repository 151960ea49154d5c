/*
 * Offers removal of a single member on long press. Only a member with status REQUEST gets a
 * confirm dialog, with a one-element id list and an InviteRequestCallback; other statuses do
 * nothing.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.TransferMember;
import unnamed.TransferMemberStatus;

final class MemberLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{

    final TransferMemberListActivity activity;

    MemberLongClickListener(TransferMemberListActivity transfermemberlistactivity)
    {
        activity = transfermemberlistactivity;
    }

    //长按处于 REQUEST 状态的成员时，弹出确认对话框
    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        TransferMember member = activity.adapter.getEntry(i).member;
        if(member.status == TransferMemberStatus.REQUEST)
        {
            // A new list is built for each press, separate from the adapter's shared selection
            // list.
            ArrayList<String> arraylist = new ArrayList<String>();
            arraylist.add(member.mid);
            String message = activity.getString(2131167802);
            AsyncTaskCallback asynctaskcallback = new InviteRequestCallback(this, activity.handler);
            activity.showConfirmDialog(message, arraylist, asynctaskcallback);
        }
        // Returning false reports the long press as not consumed, whether or not a dialog was
        // shown.
        return false;
    }
}
