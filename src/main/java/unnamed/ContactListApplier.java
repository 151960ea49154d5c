/*
 * Runs a Runnable that takes the result of an updated-channel-id fetch and deletes the channel
 * data for each id in it. A result that isn't a List is ignored.
 */
package unnamed;

import java.util.List;

final class ContactListApplier implements Runnable
{
    final ContactSyncCallback callback;
    final Object data;

    ContactListApplier(final ContactSyncCallback callback, final Object data)
    {
        this.callback = callback;
        this.data = data;
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public final void run()
    {
        if (data instanceof List)
        {
            List<String> list = (List<String>) data;
            for (String channelId : list)
            {
                ChannelAccessService.getInstance();
                ChannelAccessService.deleteChannelData(channelId);
            }
        }
    }
}
