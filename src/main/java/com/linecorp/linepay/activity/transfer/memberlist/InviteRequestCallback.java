/*
 * Completion callback for removing one REQUEST member chosen by long press. It always closes the
 * progress dialog, and on success reloads the list from the first page and marks that the caller
 * must refresh. Unlike InviteCallback, it leaves the selection untouched.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class InviteRequestCallback extends AsyncTaskCallback
{

    final MemberLongClickListener listener;

    InviteRequestCallback(MemberLongClickListener memberlongclicklistener, Handler handler)
    {
        super(handler);
        listener = memberlongclicklistener;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        listener.activity.dismissProgressDialog();
        if(flag)
        {
            listener.activity.reload();
            listener.activity.needToUpdate = true;
        }
    }
}
