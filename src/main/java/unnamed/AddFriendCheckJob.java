/*
 * Runs a job that asks BuddyNewlyReleaseManager to count buddy releases. It reports success when
 * the call returns, and failure with a logged warning on TException.
 */
package unnamed;

import android.util.Log;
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
            Log.w("AddFriendCheckJob", "Buddy release count failed", e);
        }
        // Only TException is reported as failure; other exceptions propagate.
        return false;
    }
}
