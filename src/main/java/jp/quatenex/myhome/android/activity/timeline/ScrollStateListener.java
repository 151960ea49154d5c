/*
 * Ties the popupHelper popup to scrolling: it is dismissed as soon as the list is dragged or
 * flung, and shown again once scrolling stops.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.widget.AbsListView;
import android.widget.ListView;

final class ScrollStateListener implements AbsListView.OnScrollListener {
	final TimelineController owner;

	ScrollStateListener(TimelineController owner) {
		this.owner = owner;
	}

	/**
	 * Per-frame scroll positions are not used; only state changes matter.
	 */
	@Override
	public final void onScroll(AbsListView list, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView list, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			owner.popupHelper.show((ListView) owner.pullToRefreshList.getRefreshableView());
			break;

		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			owner.popupHelper.dismiss();
			break;
		}
	}

}
