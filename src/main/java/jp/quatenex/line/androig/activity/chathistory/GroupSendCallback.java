/*
 * Completes the group invite started in ChatHistoryMediaSender.onMembersPicked: it hides the
 * progress shown there and, on error, shows the error dialog. Unlike the room callback, it neither
 * checks whether the activity is finishing nor reloads history.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class GroupSendCallback extends WeakHandlerOperationCallback
{
    final ChatHistoryMediaSender owner;
    
    GroupSendCallback(ChatHistoryMediaSender owner, Handler handler)
    {
        super(handler);
        this.owner = owner;
    }
    
    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        owner.activity.activityHelper.hideProgress();
    }
    
    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable e)
    {
        owner.activity.activityHelper.hideProgress();
        ErrorDialogs.showError(owner.activity, e, null);
    }
}
