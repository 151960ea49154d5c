package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A sync callback a worker thread can wait on: {@link #await} blocks until the sync completed or
 * failed, then {@link #getError} tells which. The optional delegate hears the same result first.
 */
public final class BlockingSyncCallback implements SyncCallback {
    private final SyncCallback delegate;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Exception error;

    /** delegate may be null. */
    public BlockingSyncCallback(SyncCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onComplete() {
        try {
            if (delegate != null) {
                delegate.onComplete();
            }
        } finally {
            done.countDown();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        error = throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
        try {
            if (delegate != null) {
                delegate.onError(throwable);
            }
        } finally {
            done.countDown();
        }
    }

    /**
     * Waits for the result. An interrupt ends the wait early: the thread's interrupt flag is set
     * again and the interruption is reported as the error, unless the sync already failed.
     */
    public void await() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            if (error == null) {
                error = e;
            }
        }
    }

    public boolean isDone() {
        return done.getCount() == 0L;
    }

    /** The failure, or null after success (or while still running). */
    public Exception getError() {
        return error;
    }
}
