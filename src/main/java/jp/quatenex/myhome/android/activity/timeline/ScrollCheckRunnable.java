/*
 * updateListView posts this after each redraw; it shows the popupHelper popup against the
 * timeline's ListView.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.widget.ListView;

final class ScrollCheckRunnable implements Runnable {
	final TimelineController owner;

	ScrollCheckRunnable(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.popupHelper.show((ListView) owner.pullToRefreshList.getRefreshableView());
	}
}
