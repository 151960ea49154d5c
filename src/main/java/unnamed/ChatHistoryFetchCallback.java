/*
 * Operation callback for the chat screen; ChatHistoryActions uses it to accept a group invitation.
 * Success dismisses the progress indicator. Failure also dismisses it and shows a dialog whose
 * click finishes the activity: a fixed alert for ApiException, and ErrorDialogs for anything else.
 * Neither path acts once the activity is finishing.
 */
package unnamed;

import android.os.Handler;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class ChatHistoryFetchCallback extends WeakHandlerOperationCallback {

    /**
     * Held strongly; FinishActivityClickListener reads it to finish the screen.
     */
    final ChatHistoryActivity activity;

    ChatHistoryFetchCallback(Handler h, final ChatHistoryActivity activity) {
        super(h);
        this.activity = activity;
    }

    @Override
    public final void onSuccessPosted(final AbstractReceiveOperation op) {
        if (!ActivityUtils.isFinishing(activity)) {
            activity.activityHelper.dismissProgress();
        }
    }

    @Override
    public final void onErrorPosted(final AbstractReceiveOperation op, final Throwable t) {
        if (!ActivityUtils.isFinishing(activity)) {
            activity.activityHelper.dismissProgress();

            // 액티비티 종료 콜백 리스너 생성
            FinishActivityClickListener dialogListener =
            		new FinishActivityClickListener(this);

            if (t instanceof ApiException) {
                jp.quatenex.line.androig.common.view.DialogUtils.showAlert(activity, 2131166554,
                	dialogListener);
            } else {
                ErrorDialogs.show(activity, t, dialogListener);
            }
        }
    }
}
