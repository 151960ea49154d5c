/*
 * Wraps a single ChannelNotiSetting in a one-element list, so the caller gets the same list shape
 * as other notification-setting results. Errors are forwarded unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class SingleNotificationSettingCallback
implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;

    SingleNotificationSettingCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ChannelNotiSetting setting = (ChannelNotiSetting) result;
        // A null setting still produces a list of size one that holds null.
        List list = new ArrayList<>();
        list.add(setting);
        ChannelAccessService.getCallbacks().postSuccess(callback, list);
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(callback, error);
    }
}
