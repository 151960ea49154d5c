package jp.quatenex.myhome.android.activity.timeline;

/**
 * Responds to pull-down list refresh events.
 */
final class RefreshListener
		implements com.handmark.pulltorefresh.library.e,
		com.handmark.pulltorefresh.library.g,
		com.handmark.pulltorefresh.library.internal.d {
	final TimelineController owner;

	RefreshListener(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		// Passes fromTop false, so no loading view is shown and the list is not scrolled to the
		// top.
		owner.startRefreshTask(false, false);
	}

	@Override
	public final void a(float percentY) {
		// The header fades as the pull grows; at 0.25 the alpha is 0.75.
		owner.pullHeader.setAlpha(1.0F - percentY);
	}

	@Override
	public final void b() {
		if (!owner.pullToRefreshList.o()) {
			owner.pullHeader.setAlpha(1.0F);
		}
	}
}
