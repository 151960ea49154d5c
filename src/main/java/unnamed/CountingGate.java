package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A one-shot gate over a CountDownLatch of one: closed when made, open for good once released.
 * Operations use it to run their local change once: the first run does the work and releases the
 * gate; a later run (the server echoing the same operation) finds it open and only waits on it.
 * Callers name the steps differently, so each step has its alias:
 * <ul>
 * <li>open: {@link #release}, {@link #exit}, {@link #acquire}</li>
 * <li>is open: {@link #isReleased}, {@link #isEntered}, {@link #isOccupied}, {@link #isEngaged}</li>
 * <li>wait until open: {@link #await}, {@link #enter}</li>
 * </ul>
 */
public final class CountingGate {
    private final CountDownLatch latch = new CountDownLatch(1);

    /** Opens the gate, waking every waiter; opening an open gate does nothing. */
    public void release() {
        latch.countDown();
    }

    public void exit() {
        release();
    }

    public void acquire() {
        release();
    }

    public boolean isReleased() {
        return latch.getCount() == 0L;
    }

    public boolean isEntered() {
        return isReleased();
    }

    public boolean isOccupied() {
        return isReleased();
    }

    public boolean isEngaged() {
        return isReleased();
    }

    /** Blocks until the gate is open (returns at once when it is). */
    public void await() throws InterruptedException {
        latch.await();
    }

    public void enter() throws InterruptedException {
        await();
    }

    public CountDownLatch getLatch() {
        return latch;
    }
}
