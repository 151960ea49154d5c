/*
 * When the server accepts the read mark, records the request's message id as read for its chat and
 * notifies success; errors are only forwarded to the request.
 */
package unnamed;

final class SendChatCheckedCallback
    implements Callback2
{
    final SendChatCheckedRequest request;

    SendChatCheckedCallback(SendChatCheckedRequest request)
    {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object data)
    {
        request.saveChatValue(request.chatId, request.messageId);
        request.notifyCallback();
    }
    // end onSuccess(Object)

    @Override
    public final void onError(Throwable e)
    {
        request.notifyError(e);
    }
    // end onError(Throwable)
}
