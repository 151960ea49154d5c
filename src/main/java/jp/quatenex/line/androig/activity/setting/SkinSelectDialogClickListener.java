/*
 * Dialog button handler that cancels the stored SkinDownloadTask with interruption, the same
 * action SkinSelectCancelListener takes on dialog cancel. Without a task it does nothing.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

final class SkinSelectDialogClickListener implements DialogInterface.OnClickListener
{
    final SettingsSkinSelectActivity activity;
    
    SkinSelectDialogClickListener(final SettingsSkinSelectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
        if (this.activity.downloadTask != null)
        {
            this.activity.downloadTask.cancel(true);
        }
    }
}
