package unnamed;

import jp.quatenex.line.androig.activity.addfriend.BuddyNewlyReleaseManager;

final class AddFriendCheckJob implements Job
{
    @Override
    public final boolean execute()
    {
        try
        {
            BuddyNewlyReleaseManager.getInstance().countBuddyReleases();
            return true;
        }
        catch (TException e)
        {
        }
        // Only TException is reported as failure; other exceptions propagate.
        return false;
    }
}
