/*
 * Operation callback that ChatHistoryActions uses to reject a group invitation. Success dismisses
 * the progress indicator. Failure also shows ErrorDialogs for every throwable, and
 * ErrorDialogDismissListener finishes the activity on click. Nothing runs once the activity is
 * finishing.
 */
package unnamed;

import android.os.Handler;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class ChatHistorySilentFetchCallback extends WeakHandlerOperationCallback {

    final ChatHistoryActivity activity;

    ChatHistorySilentFetchCallback(Handler h, final ChatHistoryActivity activity) {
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
            ErrorDialogs.show(activity, t, new ErrorDialogDismissListener(this));
        }
    }
}
