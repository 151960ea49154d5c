/*
 * Collects requests and processes them on one pool worker at a time. The worker waits for a burst
 * of requests to settle and then handles only the newest. Requests arriving while a flush is
 * requested wait in deferred and run after the flush. Subclasses supply process.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;

import jp.quatenex.line.androig.util.ThreadPools;

public class RequestQueue2<Request, Result> {
	Queue<Request> deferred;
	Queue<Request> queue;
	volatile Future<?> worker;
	volatile boolean flushRequested;

	long initialDelayMs;
	long postDelayMs;

	public RequestQueue2() {
		deferred = new ConcurrentLinkedQueue<Request>();
		queue = new ConcurrentLinkedQueue<Request>();
		worker = null;
		flushRequested = false;

		initialDelayMs = 500;
		postDelayMs = 500;
	}

	/**
	 * Synchronized so two callers cannot both see no worker and start two; the worker clears the
	 * field itself when it finishes.
	 */
	public final synchronized void enqueue(Request request) {
		if (flushRequested) {
			deferred.add(request);
		} else {
			queue.add(request);
			if (worker == null) {
				worker = ThreadPools.getExecutor().submit(new QueueWorker(this));
			}
		}
	}

	/**
	 * Sleeps delayMs, then sleeps again while the queue grew past expectedSize. With 500 ms and
	 * size 1, a request arriving during the sleep adds another 500 ms wait.
	 */
	final void drainBacklog(int expectedSize, long delayMs) {
		try {
			Thread.sleep(delayMs);
			if (queue.size() > expectedSize) {
				drainBacklog(queue.size(), delayMs);
			}
		} catch (InterruptedException ignore) {
		}
	}

	protected Result process(Request request) {
		return null;
	}
}
