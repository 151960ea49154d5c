/*
 * Reacts to the download manager's batch jobs: a start opens the activity's progress dialog, and a
 * finish closes it and checks every job result.
 */
package jp.quatenex.line.androig.ringtone.activity;

import java.util.Iterator;
import java.util.List;

import unnamed.CallDebug;
import unnamed.PendingEvent;
import unnamed.RingtoneBatchListener;
import unnamed.RingtoneDialogs;
import unnamed.AppResources;

final class JobCompleteListener
        implements RingtoneBatchListener
{
    final RingtoneSettingActivity activity;

    JobCompleteListener(RingtoneSettingActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void onBatchFinished(List<PendingEvent> entries)
    {
        if (CallDebug.debug) {
            for (PendingEvent e : entries) {
                new StringBuilder().append("RingtoneSettingActivity, bg job complete. result: ").append(e.getResult());
            }
        }
        // The dialog is closed only while one is showing, and the close is posted to the UI
        // thread, where ShowProgressTask created it.
        if ((activity.progressDialog != null) && (activity.progressDialog.isShowing())) {
            activity.runOnUiThread(new HideProgressTask(activity));
        }
        // Results 1 and 3 count as failures; however many jobs fail, a single not-saved message is
        // shown, and an empty list shows none.
        boolean error = false;
        Iterator<PendingEvent> iterator = entries.iterator();
        while (iterator.hasNext()) {
            switch (iterator.next().getResult()) {
                case 1 :
                case 3:
                    error = true;
                    break;
            }
        }
        if (error) {
            RingtoneDialogs.showMessage(activity, AppResources.settings_ringtone_notsaved);
        }
    }

    @Override
    public final void onBatchStarted()
    {
        activity.showProgressDialog();
    }
}
