/*
 * Forwards a list result unchanged, and any error, to the caller's callback through
 * ChannelAccessService.getCallbacks().
 */
package unnamed;

import java.util.List;

final class ChannelListCallback
implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;

    ChannelListCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast checks only that the result is a List; the element types are not checked.
        List list = (List) result;
        ChannelAccessService.getCallbacks().postSuccess(callback, list);
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(callback, error);
    }
}
