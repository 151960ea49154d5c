/*
 * Base for cancelable work: cancel3 sets a flag, and subclasses poll it through checkCanceled,
 * which throws CancelException.
 */
package unnamed;

public class CancelableTask implements Cancelable {

	private static final Logger6 log = LogManager.getLogger();

    /**
     * Volatile so that a cancel from another thread is seen by the working thread without locking.
     */
    private volatile boolean canceled = false;

    @Override
    public void cancel3() {
        canceled = true;
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    protected final void checkCanceled() throws CancelException {
        if (canceled) {
        	throwCanceled();
        }
    }

    protected final void throwCanceled() throws CancelException {
        if (log.isLoggable(LogLevel.VERBOSE)) {
            log.info(getClass().getSimpleName() + " is canceled.");
        }
        throw new CancelException();
    }

}
