/*
 * Forwards a RequestTokenResponse from the asynchronous members call in ChannelRequest, and any
 * error, to the caller's callback through ChannelAccessService.getCallbacks().
 */
package unnamed;

final class RequestTokenCallback
implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;

    RequestTokenCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of another type throws ClassCastException before anything is posted.
        RequestTokenResponse response = (RequestTokenResponse) result;
        ChannelAccessService.getCallbacks().postSuccess(callback, response);
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(callback, error);
    }
}
