/*
 * Receives the result of an accept or reject operation sent from GroupJoinDialog. It holds the
 * dialog weakly and does nothing once the dialog is gone or no longer showing. Otherwise it hides
 * the progress dialog and, on error, shows a message whose button closes the join dialog.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.ServiceException;
import unnamed.WeakHandlerOperationCallback;

final class JoinGroupCallback extends WeakHandlerOperationCallback    {
    private final Reference<GroupJoinDialog> fActivityRef;
    /**
     * True for accept and false for reject; it only changes which error message is chosen.
     */
    private final boolean isJoinRequest;

    JoinGroupCallback(final Handler handler, final GroupJoinDialog activity, final boolean isJoinRequest) {
        super(handler);
        fActivityRef = new WeakReference<GroupJoinDialog>(activity);
        this.isJoinRequest = isJoinRequest;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation op) {
        GroupJoinDialog activity = fActivityRef.get();

        if ((activity != null) && activity.isShowing()) {
            activity.hideProgress();
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation op, Throwable error) {
        GroupJoinDialog activity = fActivityRef.get();

        if ((activity == null) || !activity.isShowing()) {
            return;
        }

        activity.hideProgress();

        // エラーの種類によって分岐
        final DialogInterface.OnClickListener listener = new ErrorDismissListener(activity);
        // Example: an accept that fails with a ServiceException shows the invitation-canceled
        // message, while the same error on a reject goes to ErrorDialogs.
        if (isJoinRequest && (error instanceof ServiceException)) {
            // 参加時のサービスエラーは招待キャンセルのダイアログ
            DialogUtils.show(activity.context, -1, R.string.error_msg_invitation_canceled, listener);
        } else {
            // その他のエラー
            ErrorDialogs.show(activity.context, error, listener);
        }
    }
}
