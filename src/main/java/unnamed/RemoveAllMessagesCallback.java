/*
 * After the server confirms, clears all local messages through the request and then notifies
 * success; an error is only forwarded to the request.
 */
package unnamed;

final class RemoveAllMessagesCallback implements Callback2
{
    final RemoveAllMessagesRequest request;

    RemoveAllMessagesCallback(RemoveAllMessagesRequest request) {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object data) {
        request.clearAllMessages();
        request.notifyCallback();

    }
    // end onSuccess(Object)

    @Override
    public final void onError(Throwable e) {
        request.notifyError(e);
    }
    // end onError(Throwable)

}
