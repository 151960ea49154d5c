package unnamed;

/**
 * A unit of background work handed to an executor: {@link #run} performs {@link #execute}.
 * Subclasses report their own failures to whoever waits on the work.
 */
public abstract class AbstractTask implements Runnable {

    protected abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
