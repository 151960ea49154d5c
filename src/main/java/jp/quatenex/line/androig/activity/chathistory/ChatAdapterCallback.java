package jp.quatenex.line.androig.activity.chathistory;

import unnamed.AdapterCallback;
import unnamed.ResultWrapper;
import unnamed.ServiceException;

/**
 * Passes a chat request's result through unchanged; a failed one first shows the offline
 * warning while the chat screen is still open.
 */
final class ChatAdapterCallback implements AdapterCallback<ResultWrapper<ServiceException>, ResultWrapper<ServiceException>> {

    private final ChatHistoryActivity activity;

    ChatAdapterCallback(ChatHistoryActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public ResultWrapper<ServiceException> adapt(ResultWrapper<ServiceException> result) {
        if (result != null && !result.isSuccess() && !activity.isFinishing()) {
            activity.showNetworkWarning();
        }
        return result;
    }
}
