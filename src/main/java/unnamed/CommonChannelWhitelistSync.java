/*
 * Keeps a domain whitelist in ChannelMemberStore in step with the server, using a revision number
 * held in SettingsStore. Revision 0 asks for the full list, and stored members are cleared before
 * the new ones are saved. A higher revision applies an incremental update on top of the stored
 * members. sync fetches either on the caller's thread or through WhitelistSyncCallback, and any
 * failure resets the revision to 0 so the next sync is a full one.
 */
package unnamed;

import java.util.List;

import java.util.ArrayList;

import jp.quatenex.line.androig.model.SettingKey;

public final class CommonChannelWhitelistSync
{

    private static final CommonChannelWhitelistSync instance = new CommonChannelWhitelistSync();

    private CommonChannelWhitelistSync() {}

    public static CommonChannelWhitelistSync getInstance()
    {
        return instance;
    }

    synchronized void applyWhitelist(boolean isIncremental, CommonDomains result) {
        // For example, a stored revision of 0 arrives here as non-incremental and wipes every
        // member before the full list is saved.
        if (!isIncremental) {
            // rev = 0の時
            ChannelMemberStore.getInstance().clearChannelMembers();
        }
        // A null result leaves the members and the revision untouched, although a full reload has
        // already cleared the members by this point.
        if (result != null) {
            // Each whitelisted domain is stored as a member that is not deleted.
            List<ChannelMember> members = new ArrayList<ChannelMember>();
            if (result.whitelist != null) {
                for (String domain : result.whitelist) {
                    ChannelMember member = new ChannelMember();
                    member.value = domain;
                    members.add(member);
                }
            }
            ChannelMemberStore.getInstance().saveChannelMembers(members);
            // The revision is saved only after the members, so the next sync asks for changes
            // after this one.
            final long rev = result.revision;
            SettingsStore.getInstance().putLong(SettingKey.COMMON_CHANNEL_WHITELIST_REV, rev);
        }
    }

    public synchronized void sync(boolean reset, boolean async)
    {
        if(reset)
        {
            clearRevision();
        }
        long rev = getRevision();
        if (async)
        {
            ServiceLocator.getChannel().fetchChannelInfo(rev, new WhitelistSyncCallback(this, rev));
        }
        else
        {
            try {
                // A revision of 0 makes the call non-incremental, so applyWhitelist clears stored
                // members first. Any exception resets the revision so the next sync refetches
                // everything.
                applyWhitelist(rev > 0, ServiceLocator.getChannel().getChannelInfo(rev));
            }
            catch (Exception e)
            {
                CommonChannelWhitelistSync.clearRevision();
            }
        }
    }

    public static void clearRevision()
    {
        SettingsStore.getInstance().putLong(SettingKey.COMMON_CHANNEL_WHITELIST_REV, 0L);
    }

    public static long getRevision()
    {
        return SettingsStore.getInstance().getLong(SettingKey.COMMON_CHANNEL_WHITELIST_REV, 0L);
    }

    public static ArrayList<String> getWhitelist()
    {
        return ChannelMemberStore.getInstance().getAllMemberIds();
    }
}
