/*
 * Runs the second step after default scopes are requested. On success it reads the channel list,
 * with a blocking call when there is no callback and otherwise through
 * NotificationSettingsCallback.
 */
package unnamed;

final class NativeChannelUpdateCallback implements Callback {
    final ChannelRequest request;
    final Callback callback;

    NativeChannelUpdateCallback(ChannelRequest request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            ChannelAccessService service = ChannelAccessService.getInstance();
            Callback callback = this.callback;
            if (callback == null) {
                // The blocking call's return value is discarded, so callers without a callback
                // receive no data.
                ServiceLocator.getChannel().getChannels();
            } else {
                ServiceLocator.getChannel().fetchChannelList(new NotificationSettingsCallback(service, callback));
            }
        } catch (Exception e) {
            // Failures in either call are reported only when a callback exists.
            if (this.callback != null) {
                this.callback.onError(e);
            }
        }
    }
}
