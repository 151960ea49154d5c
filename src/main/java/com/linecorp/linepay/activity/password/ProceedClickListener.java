/*
 * Positive button of OtpProceedTask's dialog: it calls allowLock, then opens the pay chat for the
 * transaction's chat id.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import unnamed.LineAppBridge;

final class ProceedClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final OtpProceedTask owner;

    ProceedClickListener(final OtpProceedTask otpproceedtask)
    {
        owner = otpproceedtask;
    }

    @Override
    public final void onClick(final DialogInterface dialoginterface, final int i)
    {
        PasswordLockManager.INSTANCE.allowLock();
        owner.activity.startActivity(LineAppBridge.createPayChatIntent(owner.activity, owner.activity.transactionInfo.getChatId()));
    }
}
