package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Lets a registration step wait for an asynchronous sync (contacts, SNS friends, buddies): the
 * sync reports progress (forwarded to the owner, if any), an error, or completion, and await
 * returns once the sync finished one way or the other. A progress value of 1 or more counts as
 * completion, as ProgressListener defines.
 */
public final class SyncWaiter implements ProgressListener, SyncCallback {

    private final ProgressListener owner;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Exception error;

    public SyncWaiter(ProgressListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgress(float progress) {
        if (owner != null) {
            owner.onProgress(progress);
        }
        if (progress >= 1f) {
            done.countDown();
        }
    }

    @Override
    public final void onComplete() {
        done.countDown();
    }

    @Override
    public final void onError(Throwable e) {
        error = e instanceof Exception ? (Exception) e : new Exception(e);
        done.countDown();
    }

    /** Waits until the sync finished or the timeout passed; returns whether it finished. */
    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return done.await(timeout, unit);
    }

    public final void await() throws InterruptedException {
        done.await();
    }

    public final boolean isDone() {
        return done.getCount() == 0;
    }

    /** The error the sync reported, or null. */
    public final Exception getError() {
        return error;
    }
}
