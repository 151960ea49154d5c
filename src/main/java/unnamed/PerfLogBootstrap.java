package unnamed;

/**
 * Starts the performance log in the background: creating the manager starts its initialization,
 * and waiting for its settings here keeps the wait off the caller's thread.
 */
final class PerfLogBootstrap implements Runnable
{
    @Override
    public final void run()
    {
        PerfLogManager.getInstance().getConfig();
    }
}
