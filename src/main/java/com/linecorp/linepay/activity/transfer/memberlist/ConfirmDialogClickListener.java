/*
 * Runs the action of the confirm dialog that TransferMemberListActivity.showConfirmDialog builds.
 * It shows the blocking progress dialog, then asks AsyncServiceApi.removeAccounts to remove the
 * given member ids from the activity's transfer. The supplied callback handles what happens when
 * the request finishes.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.content.DialogInterface;

import com.linecorp.linepay.DialogId;

import java.util.ArrayList;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AsyncServiceApi;

final class ConfirmDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final ArrayList memberIds;
    final AsyncTaskCallback callback;
    final TransferMemberListActivity activity;

    ConfirmDialogClickListener(TransferMemberListActivity transfermemberlistactivity, ArrayList arraylist, AsyncTaskCallback asynctaskcallback)
    {
        activity = transfermemberlistactivity;
        memberIds = arraylist;
        callback = asynctaskcallback;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Both callbacks handed in by the listeners call dismissProgressDialog when the request
        // ends.
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.removeAccounts(activity.transferId, memberIds, callback);
    }
}
