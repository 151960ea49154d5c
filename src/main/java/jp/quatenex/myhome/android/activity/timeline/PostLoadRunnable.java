/*
 * Runs after the cached load. It refreshes from the network when resuming, when TimelineStatus
 * reports like-sharing or a pending update, or when the cache was empty. Otherwise it only shows
 * the refresh guide with a retry button.
 */
package jp.quatenex.myhome.android.activity.timeline;

import unnamed.ArrayUtils;
import unnamed.TimelineStatus;

final class PostLoadRunnable implements Runnable {
	final InitialLoadTask task;

	PostLoadRunnable(InitialLoadTask initialloadtask) {
		task = initialloadtask;
	}

	@Override
	public final void run() {
		if (task.fromResume || TimelineStatus.isSharingByLikeEnabled()
				|| TimelineStatus.hasPendingUpdate()
				|| ArrayUtils.isEmpty(task.posts)) {
			task.owner.startRefreshTask(true, false);
		} else {
			task.owner.pullHeader.showRefreshGuide(task.owner.activity, true,
					new RetryClickListener(task.owner));
		}
	}
}
