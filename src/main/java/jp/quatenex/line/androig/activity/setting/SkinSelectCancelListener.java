/*
 * Cancel handler for the download dialog. If a SkinDownloadTask has been stored, it is cancelled
 * with interruption, which runs its onCancelled to close the dialog and abort the request.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

final class SkinSelectCancelListener implements DialogInterface.OnCancelListener
{
    final SettingsSkinSelectActivity activity;
    
    SkinSelectCancelListener(final SettingsSkinSelectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface)
    {
        if (this.activity.downloadTask != null)
        {
            this.activity.downloadTask.cancel(true);
        }
    }
}
