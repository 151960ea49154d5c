/*
 * Connects the pull-to-refresh gestures to the controller: a finished pull starts a refresh that
 * does not jump to the top, and the pull distance fades pullHeader.
 */
package jp.quatenex.myhome.android.activity.timeline;

/**
 * Responds to pull-down list refresh events.
 */
final class RefreshListener
		implements com.handmark.pulltorefresh.library.OnRefreshListener,
		com.handmark.pulltorefresh.library.OnResetHeaderListener,
		com.handmark.pulltorefresh.library.internal.OnPullYListener {
	final TimelineController owner;

	RefreshListener(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void onRefresh() {
		owner.startRefreshTask(false, false);
	}

	@Override
	public final void onPullY(float percentY) {
		// Alpha falls as the pull grows; for example, percentY 0.25 gives 0.75 and 1 gives 0.
		owner.pullHeader.setAlpha(1.0F - percentY);
	}

	@Override
	public final void onResetHeader() {
		// While a refresh is running, the header keeps the alpha the pull left it at.
		if (!owner.pullToRefreshList.isRefreshing()) {
			owner.pullHeader.setAlpha(1.0F);
		}
	}
}
