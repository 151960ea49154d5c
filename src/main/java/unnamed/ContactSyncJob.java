/*
 * Syncs the common channel whitelist, then starts an asynchronous fetch of updated channel ids. It
 * reports success only when neither call throws.
 */
package unnamed;

final class ContactSyncJob implements Job
{
    @Override
    public final boolean execute()
    {
        // The later asynchronous fetch result does not affect this value; it only reflects whether
        // the two calls threw.
        boolean fetchMissingContacts = true;
        try
        {
            CommonChannelWhitelistSync.getInstance().sync(false, true);

            ChannelAccessService.getInstance().fetchUpdatedChannelIds(new ContactSyncCallback(this));
        }
        catch (Exception e)
        {
            fetchMissingContacts = false;
        }
        return fetchMissingContacts;
    }
}
