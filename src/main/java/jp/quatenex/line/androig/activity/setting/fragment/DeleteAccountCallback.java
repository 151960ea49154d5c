package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;

import unnamed.Callback2;
import unnamed.FetchScheduler;

/**
 * Moves account deletion results onto the UI thread.
 */
final class DeleteAccountCallback
    implements Callback2
{
    final SettingsDeleteAccountFragment fragment;
    final ProgressDialog progressDialog;

    DeleteAccountCallback(SettingsDeleteAccountFragment settingsdeleteaccountfragment, ProgressDialog progressdialog)
    {
        fragment = settingsdeleteaccountfragment;
        progressDialog = progressdialog;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        // Not deleted (refused or failed): the account goes on, so polling, stopped for the deletion,
        // starts again as when the app comes to the foreground.
        FetchScheduler.scheduleFromConfig().onForeground();
        // Results arriving while the activity is finishing are dropped.
        if (!fragment.activity.isFinishing())
        {
            fragment.activity.runOnUiThread(new DeleteAccountErrorRunnable(this, throwable));
        }
    }

    @Override
    public final void onSuccess(Object obj)
    {
        if (!fragment.activity.isFinishing())
        {
            fragment.activity.runOnUiThread(new AccountDeletedRunnable(this));
        }
    }
}
