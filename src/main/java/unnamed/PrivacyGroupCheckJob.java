/*
 * Runs a job whose result is that of PrivacyGroupController.syncGroups. Any exception is logged
 * and reported as failure.
 */
package unnamed;

import android.util.Log;
import jp.quatenex.myhome.android.activity.privacygroup.controller.PrivacyGroupController;

final class PrivacyGroupCheckJob implements Job
{
    @Override
    public final boolean execute()
    {
        try
        {
            return PrivacyGroupController.getInstance().syncGroups();
        }
        catch (Exception e)
        {
            Log.w("PrivacyGroupCheckJob", "Privacy group sync failed", e);
        }
        return false;
    }
}
