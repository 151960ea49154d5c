/*
 * Main-thread step for a successful ChatHistoryCallback operation. It applies the owner's flags in
 * a fixed order: dismiss the progress, refresh the message input, reload the history, then show a
 * long toast. It calls onPostRun last, so a subclass that finishes the activity does so after the
 * toast.
 */
package unnamed;

import android.widget.Toast;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

final class ChatHistoryUiUpdateTask implements Runnable
{
	final ChatHistoryCallback owner;
	final AbstractReceiveOperation result;

	ChatHistoryUiUpdateTask(final ChatHistoryCallback cb, final AbstractReceiveOperation op) {
		owner = cb;
		result = op;
	}

	@Override
	public final void run() {
		ChatHistoryActivity activity = owner.activityRef.get();
		// The activity is held weakly and may be gone or finishing by the time this task runs.
		if (activity == null || activity.isFinishing()) return;

		if (owner.dismissProgress) {
			activity.activityHelper.dismissProgress();
		}
		if (owner.refreshOnComplete) {
			activity.refreshMessageInput();
		}
		if (owner.refreshData) {
			activity.reloadHistory();
		}
		if (owner.toastMessage != null) {
			Toast.makeText(activity, owner.toastMessage, Toast.LENGTH_LONG).show();
		}

		// 콜백 사후처리 (서브클래스에서 재정의)
		try {
			owner.onPostRun(activity);
		} catch (Exception e) {
			// 굳이 더 처리할 생각이 없으므로 - 무시
		}
	}
}
