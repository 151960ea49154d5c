/*
 * Retry button handler that starts a refresh from the top with fromRefresh set to true.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	final TimelineController owner;

	RetryClickListener(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		owner.startRefreshTask(true, true);
    }
}
