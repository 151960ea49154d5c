package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AccountDataCleaner;
import unnamed.Callback2;
import unnamed.FetchOpPoller;
import unnamed.ServiceLocator;

/**
 * Asks the server to delete the account and this device. On success the account's data on this
 * device is cleared and the app starts over at the launcher in a new task; on failure the error is
 * shown and the account stays. Either way the blocking progress dialog closes.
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
        ServiceLocator.getNormal().unregisterUserAndDevice(new Callback2<String>() {
            @Override
            public void onSuccess(String result)
            {
                FetchOpPoller.getInstance().reset();
                AccountDataCleaner.clearAllUserData(ApplicationHolder.getApplication());
                finish(null);
            }

            @Override
            public void onError(Throwable t)
            {
                finish(t);
            }
        });
    }

    private void finish(final Throwable error)
    {
        final Activity activity = fragment.getActivity();
        if (activity == null)
        {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException e)
                {
                    // the window is already gone
                }
                if (error != null)
                {
                    ErrorDialogs.showError(activity, error, null);
                    return;
                }
                Intent intent = LauncherActivity.createIntent(activity);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }
}
