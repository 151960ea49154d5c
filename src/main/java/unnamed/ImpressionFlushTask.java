/*
 * Timer body scheduled by ImpressionFlushListener; it flushes stored stats without rechecking
 * shouldFlush.
 */
package unnamed;

final class ImpressionFlushTask implements Runnable {

    final ImpressionFlushListener listener;

    ImpressionFlushTask(ImpressionFlushListener flushListener) {
        this.listener = flushListener;
    }

    @Override
    public final void run() {
        listener.tracker.flushPending();
    }
}
