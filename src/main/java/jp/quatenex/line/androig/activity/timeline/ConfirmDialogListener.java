/*
 * Dialog button listener that ignores which dialog and button fired and always calls the settings
 * activity's static helper access$1800 with its held activity.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.content.DialogInterface;

final class ConfirmDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final TimeLineSettingsActivity activity;

    ConfirmDialogListener(TimeLineSettingsActivity timelinesettingsactivity)
    {
        activity = timelinesettingsactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        TimeLineSettingsActivity.access$1800(activity);
    }
}
