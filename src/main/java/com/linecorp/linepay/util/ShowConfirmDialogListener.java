/*
 * Click listener that answers a first dialog by opening a second confirmation dialog. That
 * dialog's negative button has no listener. Its positive button passes the same activity to
 * ShowProgressDialogListener, which starts the session. The message and both labels are string
 * resources.
 */
package com.linecorp.linepay.util;

import android.content.DialogInterface;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.AlertDialogBuilder;

final class ShowConfirmDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final PayBaseFragmentActivity activity;

    ShowConfirmDialogListener(PayBaseFragmentActivity paybasefragmentactivity)
    {
        activity = paybasefragmentactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        AlertDialogBuilder alertdialogbuilder = new AlertDialogBuilder(activity);
        alertdialogbuilder.setMessage(0x7f070c0a);
        alertdialogbuilder.setNegativeButton(0x7f0703ed, null);
        alertdialogbuilder.setPositiveButton(0x7f07052b, new ShowProgressDialogListener(activity));
        alertdialogbuilder.show();
    }
}
