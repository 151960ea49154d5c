/*
 * Runnable queued on the fetch executor that calls performFetch with its fixed foreground flag,
 * but only when isFetchAllowed returns false.
 */
package unnamed;

final class FetchTask
        implements Runnable
{
    final FetchOperationManager owner;

    private final boolean foreground;

    FetchTask(FetchOperationManager owner, boolean foreground)
    {
        super();
        this.owner = owner;
        this.foreground = foreground;
    }

    @Override
    public final void run()
    {
        if (!this.owner.isFetchAllowed())
        {
            this.owner.performFetch(this.foreground);
        }
    }
}
