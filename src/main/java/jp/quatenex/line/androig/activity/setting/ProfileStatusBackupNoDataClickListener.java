/*
 * OK handler for the alert shown when the server reports no backup data. It stores 2 under
 * BACKUP_HITOKOTO_TO_KEEP_FLAG in GeneralKeyValueCache and hides the hitokoto area, as the success
 * path does.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

final class ProfileStatusBackupNoDataClickListener implements DialogInterface.OnClickListener
{
    final ProfileStatusBackupCallback callback;

    ProfileStatusBackupNoDataClickListener(final ProfileStatusBackupCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
        GeneralKeyValueCache.setInt(GeneralKey.BACKUP_HITOKOTO_TO_KEEP_FLAG, 2);
        this.callback.clickListener.activity.hitokotoArea.setVisibility(8);
    }
}
