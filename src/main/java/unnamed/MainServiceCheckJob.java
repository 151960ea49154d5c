package unnamed;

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
        }
        // Only TException is reported as failure; other exceptions propagate.
        return false;
    }
}
