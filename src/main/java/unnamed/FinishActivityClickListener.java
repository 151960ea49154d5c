/*
 * Finishes the activity of its ChatHistoryFetchCallback when any dialog button is clicked.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 액티비티 종료 리스너
 */
final class FinishActivityClickListener implements DialogInterface.OnClickListener {

	final ChatHistoryFetchCallback owner;

	FinishActivityClickListener(final ChatHistoryFetchCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
