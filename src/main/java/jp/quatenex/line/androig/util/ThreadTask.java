package jp.quatenex.line.androig.util;

/**
 * Marks a Runnable that is handed to the app's thread pools (ThreadPools.execute) rather than run
 * on the calling thread.
 */
public interface ThreadTask {
}
