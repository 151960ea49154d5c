/*
 * Runs a job that has the application's notification hub refresh the birthday data. It reports
 * success when the call returns, and failure with a warning on TException.
 */
package unnamed;

import android.util.Log;
import jp.quatenex.line.androig.ApplicationHolder;

final class MainServiceCheckJob implements Job
{
    @Override
    public final boolean execute()
    {
        try
        {
            ApplicationHolder.getApplication().getNotificationHub().refreshBirthday();
            return true;
        }
        catch (TException e)
        {
            Log.w("MainServiceCheckJob", "Birthday refresh failed", e);
        }
        // Only TException is reported as failure; other exceptions propagate.
        return false;
    }
}
