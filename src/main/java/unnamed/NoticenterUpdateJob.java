/*
 * Calls NoticenterHelper.updateUnreadCount2 under RetryingJob, so only a thrown exception counts
 * as failure.
 */
package unnamed;

final class NoticenterUpdateJob extends RetryingJob
{
    @Override
    protected final boolean doWork()
    {
        NoticenterHelper.updateUnreadCount2();
        return true;
    }
}
