package unnamed;

import java.io.IOException;

final class FlushStorageJob implements Job
{
    @Override
    public final boolean execute()
    {
        try
        {
            AppSettings.getInstance().flush();
            return true;
        }
        catch (IOException e)
        {
        }
        // Only IOException is caught here; other exceptions propagate to the caller.
        return false;
    }
}
