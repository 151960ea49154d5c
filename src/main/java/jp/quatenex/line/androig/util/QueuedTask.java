package jp.quatenex.line.androig.util;

/**
 * A download waiting in a queue: run() does the download once, and a task taken from the queue
 * again after it ran does nothing.
 */
public abstract class QueuedTask implements Runnable {

    private boolean started;

    @Override
    public final void run() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        download();
    }

    /** Whether run() has begun. */
    public final synchronized boolean isStarted() {
        return started;
    }

    protected abstract void download();
}
