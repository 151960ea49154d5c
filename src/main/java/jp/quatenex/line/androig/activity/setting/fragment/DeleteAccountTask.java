package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;

import unnamed.AccountDataCleaner;
import unnamed.FetchOpPoller;

/**
 * Asks the server to delete the account and this device, and hands its answer to
 * DeleteAccountCallback: on success the account's data on this device is cleared first (the
 * logout's AuthCallback), then the "deleted" toast shows and the app's process ends; on failure the
 * error is shown and the account stays. Either way the blocking progress dialog closes.
 */
final class DeleteAccountTask implements Runnable
{
    final SettingsDeleteAccountFragment fragment;
    final ProgressDialog dialog;

    DeleteAccountTask(SettingsDeleteAccountFragment fragment, ProgressDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run()
    {
        // As a new registration does: replies to fetches sent with the account's token are ignored,
        // so none of them writes the deleted account back after its data is cleared.
        FetchOpPoller.getInstance().reset();
        AccountDataCleaner.logoutWithCallback(new DeleteAccountCallback(fragment, dialog));
    }
}
