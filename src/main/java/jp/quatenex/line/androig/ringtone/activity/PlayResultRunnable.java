/*
 * Runs on the UI thread after a DecryptCallback result. It hides the loading wheel, saves the
 * ringtone when the result succeeded, optionally shows the setting screen for the key, and logs
 * the matching message; a failure shows an error dialog.
 */
package jp.quatenex.line.androig.ringtone.activity;

import unnamed.AppResources;
import unnamed.RingtoneFileManager;
import unnamed.DialogUtils;

final class PlayResultRunnable implements Runnable
{
    private boolean result;
    private PlayResultCallback callback;

    PlayResultRunnable(PlayResultCallback callback, boolean result)
    {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run()
    {
        // Hidden first so the wheel is cleared on both success and failure.
        callback.activity.hideLoadingWheel();
        // saveRingtone is attempted only when result is true; a false result and a failed save
        // both take the error branch.
        if (result && callback.activity.saveRingtone(callback.uri.toString(), callback.title, callback.path))
        {
            if (callback.showAfterPlay)
            {
                callback.activity.showLocalybyType(callback.settingKey);
            }
            RingtoneFileManager.log(callback.successMessage);
        }
        else
        {
            RingtoneFileManager.log(callback.errorMessage);
            DialogUtils.createDialog(callback.activity, AppResources.settings_ringtone_play_error, null).show();
        }
    }
}
