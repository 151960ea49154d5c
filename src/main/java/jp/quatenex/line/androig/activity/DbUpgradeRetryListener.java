/*
 * Handles the retry button of the dialog that DbUpgradeTask shows when an upgrade is still
 * required. On click it starts a RetryUpgradeTask for the same splash activity on the shared
 * executor.
 */
package jp.quatenex.line.androig.activity;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.exception.RetryUpgradeTask;
import jp.quatenex.line.androig.util.ThreadPools;

final class DbUpgradeRetryListener implements DialogInterface.OnClickListener {
    final DbUpgradeTask task;

    DbUpgradeRetryListener(DbUpgradeTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        (new RetryUpgradeTask(task.activity)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }
}
