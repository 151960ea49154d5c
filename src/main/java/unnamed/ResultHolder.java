/*
 * One-shot completion slot shared by QueueDrainer, which waits on it, and by RequestRunnable or
 * supersede, which complete it. The first of setResult, setError or setCancelled wins and releases
 * the latch; later calls return false and change nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

final class ResultHolder {
    private final CountDownLatch latch;
    Throwable error;
    final Object request;
    Object result;
    final RequestBatcher owner;
    boolean done;
    boolean cancelled;

    ResultHolder(RequestBatcher owner, Object request) {
        this.owner = owner;
        this.latch = new CountDownLatch(1);
        this.request = request;
    }

    public final boolean setResult(Object result) {
        // The unlocked check avoids locking once done; done is checked again under the lock so two
        // callers cannot both win.
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    this.result = result;
                    this.done = true;
                    this.latch.countDown();
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean setError(Throwable error) {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    this.error = error;
                    this.done = true;
                    this.latch.countDown();
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean setCancelled() {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    this.cancelled = true;
                    this.done = true;
                    this.latch.countDown();
                    return true;
                }
            }
        }
        return false;
    }

    public final void await() throws InterruptedException {
        // The latch's happens-before ordering makes done, result, error and cancelled visible to
        // the waiting thread once this returns.
        this.latch.await();
    }
}
