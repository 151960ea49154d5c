package jp.quatenex.line.androig.activity.selectchat;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.common.access.OperationListener;

/**
 * Ends the copy of a post into a chat: on success opens the chat with the request and closes the
 * picker, on failure shows the error. The copy progress is hidden in every case.
 */
final class HistoryLoadCallback implements OperationListener
{
    final SelectChatInnerActivity activity;
    final ChatHistoryRequest request;

    HistoryLoadCallback(SelectChatInnerActivity activity, ChatHistoryRequest request)
    {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onSuccess()
    {
        activity.activityHelper.hideProgress();
        activity.startActivity(ChatHistoryActivity.createIntent(activity, request));
        activity.finish();
    }

    @Override
    public final void onError(Exception e)
    {
        activity.activityHelper.hideProgress();
        activity.showError(e);
    }

    @Override
    public final void onCancel()
    {
        activity.activityHelper.hideProgress();
    }
}
