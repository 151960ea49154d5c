/*
 * Click handler that makes the owning call history activity reload its history view whenever the
 * clicked view is tapped.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.view.View;

final class ActivityButtonClickListener implements View.OnClickListener
{
    final CallHistoryStandaloneActivity activity;

    ActivityButtonClickListener(CallHistoryStandaloneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.historyView.reload();
    }
}
