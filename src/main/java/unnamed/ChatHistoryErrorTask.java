/*
 * Main-thread step for a failed ChatHistoryCallback operation. If the activity is still alive, it
 * dismisses the progress indicator when the owner's dismissProgress is set, then shows an error
 * dialog for the throwable.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class ChatHistoryErrorTask implements Runnable
{
	final ChatHistoryCallback owner;
	final AbstractReceiveOperation result;
	final Throwable error;

	ChatHistoryErrorTask(final ChatHistoryCallback owner, final AbstractReceiveOperation result,
			final Throwable error) {
		this.owner = owner;
		this.result = result;
		this.error = error;
	}

	@Override
	public final void run() {
		ChatHistoryActivity activity = owner.activityRef.get();
		if (activity == null || activity.isFinishing()) return;

		if (owner.dismissProgress) {
			activity.activityHelper.dismissProgress();
		}

		// 오류처리
		try {
			// Exceptions from showing the dialog are swallowed, so a dialog failure does not
			// propagate out of run.
			ErrorDialogs.show(activity, error, null);
		} catch (Exception exc) {
			// 굳이 더 처리할 생각은 없다
		}
	}
}
