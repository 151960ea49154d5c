/*
 * Keeps at most one dialog open for the wrapped activity, because showing a new one first
 * dismisses whatever this helper is holding. The inner broadcast receiver shares that dialog
 * field: once registered through the badge updater, any broadcast matching its action dismisses
 * the current dialog. The remaining methods pass activity resume and pause events on to the two
 * password lock managers. registerReceiver and unregisterReceiver must be called on the same
 * helper, because both use its single receiver instance.
 */
package com.linecorp.linepay;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import com.linecorp.linepay.activity.password.PasswordLockManager;

import jp.quatenex.line.androig.common.passlock.PassLockManager;

import unnamed.AlertDialog2;
import unnamed.BadgeUpdater;

public final class DialogHelper
{
    public final Activity activity;

    private DialogHelper(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * An anonymous inner class so it can reach this helper's dialog field; it ignores the intent's
     * contents and only dismisses.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            DialogHelper.this.dismissDialog();
        }
    };
    /**
     * The one dialog this helper tracks; null before the first show and after a successful
     * dismissal.
     */
    private Dialog dialog;

    public static DialogHelper create(Activity activity)
    {
        return new DialogHelper(activity);
    }

    public final Dialog showDialog(DialogId dialogId, String message)
    {
        return showDialogWithButtons(dialogId, message, null, null);
    }

    public final Dialog showDialogWithButtons(DialogId dialogId, String message, Pair<String, String> buttonLabels, DialogInterface.OnClickListener listener)
    {
        // Clears the previous dialog first, so a helper never leaves an older dialog showing when
        // it replaces the reference.
        dismissDialog();
        this.dialog = DialogFactory.createDialog(this.activity, dialogId, message, buttonLabels, listener);
        // When AlertDialog2.isActivityAlive reports false, the dialog is still created, stored and
        // returned, but show() is skipped.
        if (!AlertDialog2.isActivityAlive(this.activity)) {
            return this.dialog;
        }
        this.dialog.show();
        return this.dialog;
    }

    public final void dismissDialog()
    {
        // When the activity is not alive the reference is kept rather than cleared, so a later
        // call can still dismiss it.
        if ((this.dialog != null) && (AlertDialog2.isActivityAlive(this.activity)))
        {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    public final void checkPasswordLock(Activity activity)
    {
        // The type test uses the helper's own activity, while both managers are given the
        // argument.
        if ((this.activity instanceof PasswordLockable)) {
            PasswordLockManager.INSTANCE.onActivityResumed(activity);
        }
        PassLockManager.getInstance().onActivityResumed(activity);
    }

    public final void registerReceiver(Activity activity)
    {
        BadgeUpdater.registerReceiver(activity, this.receiver, new IntentFilter("LINE.Application.NotAvaliableUserExceptionActivity.Shown"));
    }

    public static void releasePasswordLock(Activity activity)
    {
        PassLockManager.getInstance().onActivityPaused(activity);
        PasswordLockManager.INSTANCE.updateLockState(activity);
    }

    public final void unregisterReceiver(Activity activity)
    {
        PasswordLockManager.INSTANCE.updateLockState(activity);
        BadgeUpdater.unregisterReceiver(activity, this.receiver);
    }
}
