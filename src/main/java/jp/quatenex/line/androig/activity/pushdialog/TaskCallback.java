/*
 * Holds the toast's arguments, captured when the runnable is built, so showing the toast can be
 * posted to another thread and run there later.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.content.Context;

import unnamed.Contact2;

/**
 * Shows the push toast on the main thread with the values captured off it.
 */
final class TaskCallback implements Runnable
{
    final PushDialogToaster toaster;
    final Context context;
    final Contact2 contact;
    final String userName;
    final String userGroup;
    final String msgDetail;
    final String chatId;

    TaskCallback(PushDialogToaster toaster, Context context, Contact2 contact, String userName, String userGroup, String msgDetail, String chatId)
    {
        this.toaster = toaster;
        this.context = context;
        this.contact = contact;
        this.userName = userName;
        this.userGroup = userGroup;
        this.msgDetail = msgDetail;
        this.chatId = chatId;
    }

    @Override
    public final void run()
    {
        // Passes every captured value unchanged to the toaster, so the toast shows the values as
        // they were when this runnable was built.
        toaster.showToast(context, contact, userName, userGroup, msgDetail, chatId);
    }
}
