/*
 * Casts a successful result to a ChannelNotiSetting list for subclasses and leaves errors to
 * subclasses.
 */
package unnamed;

import java.util.List;

public abstract class NotificationSettingsResultCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onNotificationSettings((List) result);
    }

    public abstract void onNotificationSettings(List<ChannelNotiSetting> settings);
}
