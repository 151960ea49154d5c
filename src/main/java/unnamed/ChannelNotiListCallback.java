package unnamed;

import java.util.List;

/**
 * Result of loading the notification settings of the channels.
 */
public abstract class ChannelNotiListCallback implements Callback {
    public abstract void onSuccess(List<ChannelNotiSetting> channels);

    @Override
    public abstract void onError(Exception e);

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        onSuccess((List<ChannelNotiSetting>) result);
    }
}
