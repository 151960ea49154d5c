/*
 * Closes the activity's progress dialog and clears the field so showProgressDialog creates a new
 * one next time; expects the field to be set.
 */
package jp.quatenex.line.androig.ringtone.activity;

final class HideProgressTask
        implements Runnable
{
    final RingtoneSettingActivity activity;

    HideProgressTask(RingtoneSettingActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void run()
    {
        activity.progressDialog.dismiss();
        activity.progressDialog = null;
    }
}
