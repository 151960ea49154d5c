/*
 * Completion callback for removing the members checked in edit mode. It always closes the progress
 * dialog. On success it reloads the list from the first page, leaves edit mode and marks that the
 * caller must refresh.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class InviteCallback extends AsyncTaskCallback
{

    final InviteClickListener listener;

    InviteCallback(InviteClickListener inviteclicklistener, Handler handler)
    {
        super(handler);
        listener = inviteclicklistener;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        listener.activity.dismissProgressDialog();
        if(flag)
        {
            listener.activity.reload();
            listener.activity.resetSelection();
            listener.activity.needToUpdate = true;
        }
    }
}
