/*
 * Dialog button handler that asks the activity's ringtone manager to delete the ringtone whose key
 * was captured at construction; the pressed button index is ignored, and nothing happens when the
 * activity has no manager.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.content.DialogInterface;

final class DeleteClickListener implements DialogInterface.OnClickListener
{
    private RingtoneSettingActivity activity;
    private String ringtoneKey;

    DeleteClickListener(RingtoneSettingActivity activity, String ringtoneKey)
    {
        this.activity = activity;
        this.ringtoneKey = ringtoneKey;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (activity.ringtoneManager != null)
        {
            activity.ringtoneManager.deleteRingtone(ringtoneKey);
        }
    }
}
