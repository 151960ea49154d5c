/*
 * Wraps doWork so exceptions count as failure, and gives up after repeated failures by reporting
 * success, which lets JobRunnable drop the item.
 */
package unnamed;

import android.util.Log;

abstract class RetryingJob implements Job
{
    protected abstract boolean doWork();

    String name;
    int maxRetries = 10;
    private int failureCount = 0;

    @Override
    public final boolean execute()
    {
        boolean success = false;
        try
        {
            success = doWork();
        }
        catch (Exception e)
        {
            Log.w("RetryingJob", "Job failed", e);
        }

        if (success)
        {
            failureCount = 0;
        }
        else
        {
            // failureCount is per instance and resets on success. Failures 1 to 11 return false
            // and raise the count to 11, so the 12th straight failure returns true.
            if (maxRetries < failureCount)
            {
                // too many failures: report success so the job is dropped
                success = true;
                failureCount = 0;
            }
            else
            {
                failureCount++;
            }
        }

        return success;
    }
}
