/*
 * On server success, deletes the request's chat locally, removing the chat record too only when
 * leaveRoom is set, then notifies; errors are only forwarded.
 */
package unnamed;

final class SendChatRemovedCallback
    implements Callback2
{
    final SendChatRemovedRequest request;

    SendChatRemovedCallback(SendChatRemovedRequest request)
    {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object data)
    {
        request.deleteChat(request.chatId, request.leaveRoom);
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
