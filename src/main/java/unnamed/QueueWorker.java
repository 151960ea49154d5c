package unnamed;

import android.os.Handler;

final class QueueWorker implements Runnable {
	final Handler handler;
	final RequestQueue2 queue;

	QueueWorker(RequestQueue2 queue) {
		this.queue = queue;
		handler = null;
	}

	@Override
	public final void run() {
		// Lets a burst of requests settle before choosing one.
		queue.drainBacklog(queue.queue.size(), queue.initialDelayMs);
		boolean running = true;
		while (running) {
			// only the newest queued request is processed
			Object request = null;
			while (!queue.queue.isEmpty()) {
				request = queue.queue.poll();
			}
			if (request != null && !queue.flushRequested) {
				if (!queue.flushRequested) {
					queue.process(request);
					if (!queue.flushRequested) {
						if (queue.queue.size() == 0) {
							if (handler != null) {
								handler.post(new QueueNotifier(this, request));
							}
							// After a request is processed, waits again so requests arriving just
							// afterwards are coalesced.
							queue.drainBacklog(queue.queue.size(), queue.postDelayMs);
						}
					}
				}
			} else {
				// Stops when no request was taken or a flush is pending; the next enqueue starts a
				// new worker.
				running = false;
			}
			// A flush drops everything pending and replaces it with the requests deferred during
			// the flush, which the loop then goes on to process.
			if (queue.flushRequested) {
				queue.flushRequested = false;
				queue.queue.clear();
				if (queue.deferred.size() > 0) {
					queue.queue.addAll(queue.deferred);
					running = true;
				}
				queue.deferred.clear();
			}
		}
		queue.worker = null;
	}
}
