/*
 * Copies a cursor's data-set state into the adapter's hasData flag and passes the change or
 * invalidation on to the adapter's own observers. While the adapter is suspended, the flag is
 * still updated but no notification is sent.
 */
package unnamed;

import android.database.DataSetObserver;

final class CursorDataObserver extends DataSetObserver {
	final MultiCursorAdapter adapter;
	
	CursorDataObserver(MultiCursorAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onChanged() {
		((MultiCursorAdapter) adapter).hasData = true;
		if (!adapter.suspended) {
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public final void onInvalidated() {
		((MultiCursorAdapter) adapter).hasData = false;
		if (!adapter.suspended) {
			adapter.notifyDataSetInvalidated();
		}
	}
}
