/*
 * Completes the async branch of fetchChannelToken: it saves the fetched ChannelCache for its
 * channel and mid, then posts it to the caller's callback.
 */
package unnamed;

final class TokenSaveCallback implements Callback2
{
    final ChannelAccessService manager;
    final String channelId;
    final String mid;
    final Callback callback;

    TokenSaveCallback(ChannelAccessService manager, String channelId, String mid,
            Callback callback)
    {
        this.manager = manager;
        this.channelId = channelId;
        this.mid = mid;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object retValue)
    {
        ChannelCache state = (ChannelCache) retValue;
        // A failure while saving is posted as an error in place of the success, so a token that
        // could not be stored is never reported as a success.
        try {
            ChannelAccessService.saveChannelToken(channelId, state, mid);
            ChannelAccessService.getCallbacks().postSuccess(callback, state);
        }
        catch (Exception e) {
            ChannelAccessService.getCallbacks().postError(callback, e);
        }
    }

    @Override
    public final void onError(Throwable object)
    {
        ChannelAccessService.getCallbacks().postError(callback, object);
    }
}
