/*
 * Casts a successful result to a list of ChannelRecord for subclasses; the element types are not
 * checked.
 */
package unnamed;

import java.util.List;

public abstract class ChannelRecordListCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onChannelsLoaded((List) result);
    }

    public abstract void onChannelsLoaded(List<ChannelRecord> channels);
}
