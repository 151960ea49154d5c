/*
 * Runs loadGroups on a background thread and posts the result through the adapter's mainHandler,
 * so setGroups and the notifications happen on that handler's thread.
 */
package unnamed;

import java.util.List;

final class CursorLoadTask implements Runnable {
	final MultiCursorAdapter adapter;
	
	CursorLoadTask(MultiCursorAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void run() {
		final List<ListSection> result = adapter.loadGroups();
		adapter.mainHandler.post(new CursorLoadCallback(this, result));
	}
}
