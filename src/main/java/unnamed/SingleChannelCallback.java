/*
 * Turns a single-result Callback2 into a Callback that takes a list: a success becomes a list of
 * zero or one ChannelNotiSetting, and both outcomes are posted through ChannelAccessService's
 * shared callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the notification setting of one channel as a one-item list.
 */
final class SingleChannelCallback implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;

    SingleChannelCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        List<ChannelNotiSetting> settings = new ArrayList<ChannelNotiSetting>();
        // A null result gives an empty list rather than a list holding null.
        if (result != null) {
            settings.add((ChannelNotiSetting) result);
        }
        ChannelAccessService.getCallbacks().postSuccess(callback, settings);
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(callback, error);
    }
}
