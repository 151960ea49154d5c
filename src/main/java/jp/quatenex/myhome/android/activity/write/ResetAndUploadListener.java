/*
 * Dialog click handler that empties the write screen's audience list and refreshes the audience
 * bar. When selectedIds has entries, it then runs WriteRunnable action 6 with those ids on the
 * shared executor.
 */
package jp.quatenex.myhome.android.activity.write;

import android.content.DialogInterface;

import java.util.Collections;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.line.androig.util.ExecutorType;

import unnamed.ArrayUtils;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity, WriteRunnable

final class ResetAndUploadListener
    implements android.content.DialogInterface.OnClickListener
{
    final WriteBaseActivity activity;
    /**
     * Assigned after construction; null or empty skips the executor step.
     */
    Long selectedIds[];

    ResetAndUploadListener(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.audienceMembers = Collections.emptyList();
        activity.updateAudienceBar();
        if (ArrayUtils.isNotEmpty(selectedIds))
        {
            Runnable runnable = new WriteRunnable(activity, 6, new Object[] {
                selectedIds
            });
            ExecutorType executortype = ExecutorType.BASEACTIVITY;
            ThreadPools.getExecutor().execute(runnable);
        }
    }
}
