/*
 * Routes a tap on item i of a list dialog to the listener at index i, passing i on; a null entry
 * only logs. Both lists must have an entry for every index the dialog can show.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

final class ListClickListener implements DialogInterface.OnClickListener {

	ListClickListener(List listeners, List keys) {
		this.listeners = listeners;
		this.keys = keys;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
		DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) listeners
				.get(i);
		if (listener != null) {
			listener.onClick(dialogInterface, i);
		} else {
			Object[] objs = { keys.get(i), Integer.valueOf(i) };

			DebugLog.logEmptyListener();
		}
	}

	final List listeners;
	final List keys;
}
