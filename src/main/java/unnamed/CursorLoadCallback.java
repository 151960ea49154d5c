/*
 * Runs on the adapter's main handler after a background load: it installs the loaded groups,
 * notifies the views, then calls onDataLoaded, in that order.
 */
package unnamed;

import java.util.List;

final class CursorLoadCallback implements Runnable {
	final CursorLoadTask loader;
	final List groups;
	
	CursorLoadCallback(CursorLoadTask loader, List groups) {
		this.loader = loader;
		this.groups = groups;
	}
	
	@Override
	public final void run() {
		loader.adapter.setGroups(groups);
		loader.adapter.notifyDataSetChanged();
		loader.adapter.onDataLoaded();
	}
}
