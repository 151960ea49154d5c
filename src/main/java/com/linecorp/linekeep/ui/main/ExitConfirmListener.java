package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import unnamed.KeepSessionManager;
import unnamed.TaskUtils;

/**
 * Cancels the loader task, stops the first fetch and closes the activity.
 */
final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final KeepMainActivity activity;

    /**
     * @param activity parent activity
     */
    ExitConfirmListener(KeepMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Any button triggers this, since which is not checked. The loader task is cancelled and the
     * fetch stopped before the activity closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TaskUtils.cancelTask(activity.initialFetchTask);
        KeepSessionManager.stopFirstFetch();
        activity.onBackPressed();
        activity.finish();
    }
}
