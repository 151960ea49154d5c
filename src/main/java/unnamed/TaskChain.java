package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a fixed number of steps towards one SyncCallback. Each step gets a callback from newStep
 * with its share (weight) of the overall progress; when it completes, the step's own follow-up
 * callback runs. The overall callback hears onComplete once every step completed, or onError at
 * the first failure, and at most one of them.
 */
final class TaskChain {

    /** How many units of the given TimeUnit await waits at most. */
    static final long AWAIT_UNITS = 300L;

    private final SyncCallback callback;
    private final CountDownLatch remaining;
    private final AtomicBoolean finished = new AtomicBoolean(false);
    private float doneWeight;

    TaskChain(SyncCallback callback, int steps) {
        this.callback = callback;
        this.remaining = new CountDownLatch(steps);
    }

    /**
     * The callback for one step. Its progress (0 to 1) is reported to the overall callback scaled
     * by the weight; its completion counts the step and then calls next.
     */
    final SyncCallback newStep(float weight, SyncCallback next) {
        return new Step(weight, next);
    }

    /** Ends the chain with the error, unless it already ended. */
    final void fail(Throwable error) {
        if (this.finished.compareAndSet(false, true)) {
            while (this.remaining.getCount() > 0) {
                this.remaining.countDown();
            }
            if (this.callback != null) {
                this.callback.onError(error);
            }
        }
    }

    final boolean isFinished() {
        return this.finished.get();
    }

    /** Waits until the chain ended or AWAIT_UNITS of the unit passed. */
    final void await(TimeUnit unit) throws InterruptedException {
        this.remaining.await(AWAIT_UNITS, unit);
    }

    private void progress(float value) {
        if (this.callback instanceof ProgressListener && !this.finished.get()) {
            ((ProgressListener) this.callback).onProgress(Math.min(1f, value));
        }
    }

    private final class Step implements SyncCallback, ProgressListener {

        private final float weight;
        private final SyncCallback next;
        private final AtomicBoolean done = new AtomicBoolean(false);

        Step(float weight, SyncCallback next) {
            this.weight = weight;
            this.next = next;
        }

        @Override
        public void onProgress(float f) {
            float base;
            synchronized (TaskChain.this) {
                base = TaskChain.this.doneWeight;
            }
            progress(base + this.weight * f);
        }

        @Override
        public void onComplete() {
            if (!this.done.compareAndSet(false, true) || TaskChain.this.finished.get()) {
                return;
            }
            float total;
            synchronized (TaskChain.this) {
                TaskChain.this.doneWeight += this.weight;
                total = TaskChain.this.doneWeight;
            }
            progress(total);
            if (this.next != null) {
                this.next.onComplete();
            }
            boolean last;
            synchronized (TaskChain.this) {
                // Ended before the last count goes down, so a waiter it wakes sees the chain ended.
                last = TaskChain.this.remaining.getCount() == 1 && TaskChain.this.finished.compareAndSet(false, true);
                TaskChain.this.remaining.countDown();
            }
            if (last && TaskChain.this.callback != null) {
                TaskChain.this.callback.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            fail(error);
        }
    }
}
