/*
 * Latch that can be re-armed: reset wakes every thread waiting on the current latch and installs a
 * fresh latch with count 1. countDown and await act on whichever latch is current when they are
 * called, so await must come after the first reset.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResettableLatch {

    private volatile CountDownLatch latch;

    /** 再初期化用のロックオブジェクト */
    private final Object lock = new Object();

    public final void reset() {
        synchronized (this.lock) {
            if (this.latch != null) {
                // Frees threads blocked on the old latch; otherwise they would wait on an object
                // nobody counts down any more.
                this.releaseAll();
            }
            this.latch = new CountDownLatch(1);
        }
    }

    public final void releaseAll() {
        final CountDownLatch l;
        synchronized (this.lock) {
            l = this.latch;
        }
        if (l != null) {
            // すべてのlatchを解放する
            while (l.getCount() > 0) {
                l.countDown();
            }
        }
    }

    public final void countDown() {
        final CountDownLatch l;
        synchronized (this.lock) {
            l = this.latch;
        }
        if (l != null) {
            l.countDown();
        }
    }

    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        CountDownLatch l;
        synchronized (this.lock) {
            l = this.latch;
        }
        if (l == null) {
            throw new IllegalStateException("not initialized.");
        }
        // Gives false when the timeout passes before a countDown or reset.
        boolean result = l.await(timeout, unit);
        return result;
    }

}
