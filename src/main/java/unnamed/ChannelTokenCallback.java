/*
 * Saves a newly issued channel token through ChannelAccessService.saveChannelToken, together with
 * the token it was created with, and then reports the ChannelCache to the caller.
 */
package unnamed;

final class ChannelTokenCallback
implements Callback2 {
    final ChannelAccessService api;
    final String channelId;
    final String token;
    final Callback callback;

    ChannelTokenCallback(ChannelAccessService api, String channelId, String token, Callback callback) {
        this.api = api;
        this.channelId = channelId;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ChannelCache channelCache = (ChannelCache) result;
        // Posting success sits inside the try, so it happens only after a successful save. A save
        // failure is posted as an error instead.
        try {
            ChannelAccessService.saveChannelToken(this.channelId, channelCache, this.token);
            ChannelAccessService.getCallbacks().postSuccess(this.callback, channelCache);
        }
        catch (Exception e) {
            ChannelAccessService.getCallbacks().postError(this.callback, e);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(this.callback, error);
    }
}
