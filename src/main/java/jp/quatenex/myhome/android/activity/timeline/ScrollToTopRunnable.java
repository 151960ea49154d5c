/*
 * Posted after a new post is inserted at position 0, so the list jumps to the top once the current
 * UI work is done.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.widget.ListView;

final class ScrollToTopRunnable implements Runnable {
	final ItemActionListener parent;

	ScrollToTopRunnable(ItemActionListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		((ListView) parent.owner.pullToRefreshList.getRefreshableView()).setSelection(0);
	}
}
