/*
 * Reduces a settings update to a Boolean. Success posts true and any error posts false, both
 * through postSuccess, so the error object itself is dropped.
 */
package unnamed;

final class UpdateNotificationSettingsCallback
implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;

    UpdateNotificationSettingsCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ChannelAccessService.getCallbacks().postSuccess(callback, Boolean.valueOf(true));
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postSuccess(callback, Boolean.valueOf(false));
    }
}
