/*
 * Handles a toggle of the privacy switch by reverting it at once and starting a PrivacySaveTask
 * with the requested value unless one is still running, so the switch only shows the new value
 * after the save reports success.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.TaskUtils;

final class PrivacyCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final PrivacyLoadCallback holder;

    PrivacyCheckedListener(PrivacyLoadCallback privacyloadcallback)
    {
        holder = privacyloadcallback;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        holder.activity.privacySetting.setChecked(flag ^ true);
        if(!TaskUtils.isRunning(holder.activity.saveTask))
        {
            holder.activity.saveTask = new PrivacySaveTask(holder.activity, holder.activity, flag);
            holder.activity.saveTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }
}
