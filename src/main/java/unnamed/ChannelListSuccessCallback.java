package unnamed;

import java.util.List;

/**
 * Result of loading the channels the account has approved.
 */
public abstract class ChannelListSuccessCallback implements Callback {
    public abstract void onSuccess(List<ChannelRecord> channels);

    @Override
    public abstract void onError(Exception e);

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        onSuccess((List<ChannelRecord>) result);
    }
}
