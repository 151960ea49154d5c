package unnamed;

/**
 * Hands the reservation id of a coin use to the caller through the shared callback handler.
 */
final class ReserveCoinUseCallback
implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;
    ReserveCoinUseCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }
    @Override
    public final void onSuccess(Object result) {
        ChannelAccessService.getCallbacks().postSuccess(callback, (String) result);
    }
    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(callback, error);
    }
}
