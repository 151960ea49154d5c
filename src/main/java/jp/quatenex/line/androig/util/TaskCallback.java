package jp.quatenex.line.androig.util;

/**
 * A step run on a serial executor: {@link #run} performs {@link #execute}. Queues post these so
 * that all their state changes happen one after another on one thread.
 */
public abstract class TaskCallback implements Runnable {

    protected abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
