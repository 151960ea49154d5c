/*
 * Completes an asynchronous channel deletion. On success it calls ChannelRepository.countChannel
 * for the channel and then posts the Void result to the caller's callback; errors are posted
 * unchanged.
 */
package unnamed;

final class ChannelRevokeCallback
implements Callback2 {
    final ChannelAccessService api;
    final String channelId;
    final Callback callback;

    ChannelRevokeCallback(ChannelAccessService api, String channelId, Callback callback) {
        this.api = api;
        this.channelId = channelId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast accepts only null or a Void.
        Void v = (Void) result;
        ChannelRepository.getInstance();
        ChannelRepository.countChannel(this.channelId);
        ChannelAccessService.getCallbacks().postSuccess(this.callback, v);
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(this.callback, error);
    }
}
