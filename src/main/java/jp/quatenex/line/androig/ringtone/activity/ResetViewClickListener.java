/*
 * Confirm handler of the retry dialog shown when the manager refuses another ringtone; it puts the
 * settings view back into editing mode.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.content.DialogInterface;

final class ResetViewClickListener
        implements DialogInterface.OnClickListener
{
    final RingtoneSettingActivity activity;

    ResetViewClickListener(RingtoneSettingActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id)
    {
        activity.ringtoneView.startEditing();
    }
}
