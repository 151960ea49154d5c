/*
 * Receives the outcome of the DestroyMessageTask started when a private message is clicked,
 * through the uiHandler given to its base class. Both outcomes reset the list's destroying id, so
 * clicks are accepted again, and redraw the rows. Success also marks the message destroyed, while
 * a failure picks an alert by the error's type. Nothing happens once the activity is finishing,
 * and the destroying id then stays set.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Handler;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.UnknownE2eeException;
import unnamed.WeakHandlerOperationCallback;

final class ChatHistoryRequestCallback extends WeakHandlerOperationCallback
{
    /**
     * Null when no list item existed at the time of the click; in that case only the adapter is
     * refreshed.
     */
    final jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback messageList;
    final ChatHistoryMessageListener parent;
    final long messageId;

    ChatHistoryRequestCallback(ChatHistoryMessageListener parent, Handler uiHandler, jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback messagesCallback, long messageId)
    {
        super(uiHandler);
        this.parent = parent;
        this.messageList = messagesCallback;
        this.messageId = messageId;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        if (parent.activity.isFinishing()) {
            return;
        }

        if (messageList != null)
        {
            // Marking the message as destroyed before resetting the id means the refreshed rows
            // already see it as destroyed.
            messageList.markDestroyed(messageId);
            messageList.setDestroyingMessageId(0L);
        }
        parent.activity.listController.refreshAdapter();
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation currentOperation, Throwable throwable)
    {
        if (parent.activity.isFinishing()) {
            return;
        }

        if (messageList != null) {
            messageList.setDestroyingMessageId(0L);
        }

        parent.activity.listController.refreshAdapter();

        // An unknown E2EE failure offers RetryClickListener2, which removes the message locally. A
        // service error of MESSAGE_NOT_FOUND gets a plain alert, and any other error goes to the
        // generic error dialogs.
        if ((throwable instanceof UnknownE2eeException))
        {
            DialogUtils.showAlert(parent.activity, 0, 2131166875, new RetryClickListener2(this));
            return;
        }

        if (((throwable instanceof ServiceException)) && (((ServiceException)throwable).code == ErrorCode.MESSAGE_NOT_FOUND))
        {
            DialogUtils.showAlert(parent.activity, 0, 2131166885, null);
            return;
        }

        ErrorDialogs.showError(parent.activity, throwable, null);
    }
}
