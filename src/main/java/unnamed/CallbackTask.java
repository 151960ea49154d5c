/*
 * Wraps one callback to a SyncCallback as a Runnable so it can be handed to a thread pool: a
 * progress value, a completion or a failure. The static factories set the action code and its
 * payload, and run() dispatches on that code. run() swallows any Exception the listener throws.
 * For completion and failure it then counts down the latch a caller may be waiting on. Progress is
 * delivered only to listeners that also implement ProgressListener.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

final class CallbackTask implements Runnable {
    private final int action;
    private final SyncCallback listener;
    private final CountDownLatch doneLatch;
    /**
     * Set only by progressTask; the completion and failure actions ignore it.
     */
    private float p;
    private Throwable error;

    private CallbackTask(int action, SyncCallback listener, CountDownLatch latch) {
        this.action = action;
        this.listener = listener;
        this.doneLatch = latch;
    }

    public static final CallbackTask progressTask(SyncCallback listener, float p) {
        CallbackTask ct = new CallbackTask(ACTION_PROGRESS, listener, null);
        ct.p = p;
        return ct;
    }

    public static final CallbackTask completeTask(SyncCallback listener, CountDownLatch latch) {
        CallbackTask ct = new CallbackTask(ACTION_COMPLETE, listener, latch);
        return ct;
    }
    public static final CallbackTask failTask(SyncCallback listener, Throwable e, CountDownLatch latch) {
        CallbackTask ct = new CallbackTask(ACTION_FAIL, listener, latch);
        ct.error = e;
        return ct;
    }

    private static final int ACTION_PROGRESS = 1;
    private static final int ACTION_COMPLETE = 2;
    private static final int ACTION_FAIL = 3;

    @Override
    public final void run() {
        switch(action) {
        case ACTION_PROGRESS:
            if (listener instanceof ProgressListener) {
                try {
                    ((ProgressListener)listener).onProgress(p);
                } catch (Exception e) {}
            }
            break;
        case ACTION_COMPLETE:
            // Completion first reports 1.0 to a progress listener, so its last progress value is
            // full before onComplete runs.
            if (listener instanceof ProgressListener) {
                try {
                    ((ProgressListener)listener).onProgress(1.0f);
                } catch (Exception e) {}
            }
            try {
                listener.onComplete();
            } catch (Exception e) {}
            // Counting down after onComplete means a waiter wakes only once the listener has
            // returned; the latch may be null, and then nothing is released.
            if (doneLatch != null) {
                doneLatch.countDown();
            }
            break;
        case ACTION_FAIL:
            try {
                listener.onError(error);
            } catch (Exception e) {}

            if (doneLatch != null) {
                // Drains the latch to zero, so every waiter wakes even if the latch was built with
                // a count above one.
                while (doneLatch.getCount() > 0L) {
                    doneLatch.countDown();
                }
            }
            break;
        }
    }
}
