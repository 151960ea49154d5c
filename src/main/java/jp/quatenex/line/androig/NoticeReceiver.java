package jp.quatenex.line.androig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Random;

import unnamed.JobScheduler;
import unnamed.TaskType;

/**
 * Reschedules the NOTICE job when the one broadcast action it checks arrives; null intents,
 * intents without an action and other actions are ignored.
 */
final class NoticeReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (intent != null && intent.getAction() != null && "jp.quatenex.line.androig.common.STOPED_LEGY".equals(intent.getAction()))
        {
            // nextInt(600000) picks 0 to 599,999 ms, so the job is set to run at most ten minutes
            // from now.
            JobScheduler.getInstance().updateItem(TaskType.NOTICE, System.currentTimeMillis() + new Random().nextInt(600000));
        }
    }
}
