/*
 * Async completion for CommonChannelWhitelistSync.sync. On success it applies the result as an
 * incremental update when the requested revision was above 0. On error it resets the stored
 * revision to 0, so the next sync fetches everything.
 */
package unnamed;

final class WhitelistSyncCallback implements Callback2
{
    final CommonChannelWhitelistSync owner;
    final long revision;

    WhitelistSyncCallback(CommonChannelWhitelistSync paramWhitelistSyncer, long channelRevision)
    {
        owner = paramWhitelistSyncer;
        revision = channelRevision;
    }

    @Override
    public final void onSuccess(Object result)
    {
        owner.applyWhitelist(revision > 0, (CommonDomains)result);
    }

    @Override
    public final void onError(Throwable error)
    {
        CommonChannelWhitelistSync.clearRevision();
    }
}
