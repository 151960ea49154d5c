/*
 * Dialog button handler that asks the server to back up the hitokoto. It shows the activity's
 * progress dialog, builds a Settings2 with hitokotoBackupRequested set to true, and runs a
 * SyncTargetUtil for HITOKOTO_BACKUP_REQUESTED on the shared OperationExecutor.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

import unnamed.OperationExecutor;
import unnamed.Settings2;
import unnamed.SettingAttribute;
import unnamed.SyncTargetUtil;

final class ProfileStatusBackupClickListener implements DialogInterface.OnClickListener
{
    final SettingsProfileStatusMessageActivity activity;
    
    ProfileStatusBackupClickListener(final SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
        this.activity.activityHelper.showProgressDialog();
        final Settings2 settings = new Settings2();
        settings.hitokotoBackupRequested = true;
        settings.markHitokotoBackupRequestedSet();
        // The callback gets the activity's handler and dismisses the progress dialog shown above
        // on both success and error, unless the activity is closing.
        OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingAttribute.HITOKOTO_BACKUP_REQUESTED, settings, new ProfileStatusBackupCallback(this, this.activity.handler)));
    }
}
