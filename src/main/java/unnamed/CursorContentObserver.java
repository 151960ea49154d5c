/*
 * Answers content changes on registered cursors, self-caused ones included, by calling the
 * adapter's requery on a Handler bound to the constructing thread's looper.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class CursorContentObserver extends ContentObserver {
	final MultiCursorAdapter adapter;
	
	public CursorContentObserver(MultiCursorAdapter adapter) {
		super(new Handler());
		this.adapter = adapter;
	}
	
	@Override
	public final boolean deliverSelfNotifications() {
		return true;
	}
	
	@Override
	public final void onChange(boolean selfChange) {
		adapter.requery();
	}
}
