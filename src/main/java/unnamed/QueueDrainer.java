/*
 * Worker loop of RequestBatcher: takes requests from the shared queue one at a time, runs each
 * through a ResultHolder and waits for it. Only the last request that completes while the queue is
 * empty has its outcome delivered; supersede lets enqueue cancel the request in flight.
 */
package unnamed;

final class QueueDrainer implements Runnable {
    /**
     * Holder of the request started most recently; it is kept after completion, when setCancelled
     * just returns false.
     */
    private ResultHolder current;
    final RequestBatcher owner;

    QueueDrainer(RequestBatcher owner) {
        this.owner = owner;
    }

    // Cancels the running request unless it equals the new one.
    public final boolean supersede(Object newRequest) {
        ResultHolder holder = this.current;
        if (holder != null) {
            Object oldRequest = holder.request;
            // A null current request is never cancelled; a null newRequest, as from cancelCurrent,
            // cancels any non-null one because equals(null) is false.
            if (!(oldRequest == null || oldRequest.equals(newRequest))) {
                // setCancelled releases the drainer's wait at once, and a later result from the
                // process call still running is ignored.
                if (holder.setCancelled()) {
                    this.owner.notifyCancelled(oldRequest);
                    return true;
                }
            }
        }
        return false;
    }

    // Processes queued requests one at a time; only the result of the last
    // request processed while the queue drains is delivered.
    public final void run() {
        Object result = null;
        Throwable error = null;
        try {
            Object request;
            boolean keepRunning;
            do {
                synchronized (this.owner.pendingRequests) {
                    request = this.owner.takeNext(this.owner.pendingRequests);
                }
                if (request != null) {
                    this.current = new ResultHolder(this.owner, request);
                    this.owner.runRequest(request, this.current);
                    try {
                        this.current.await();
                        // A cancelled or interrupted run discards its outcome and loops again.
                        // Example: with a and b queued, a completes while b is pending, so a's
                        // result is dropped; b completes with nothing pending and only b is
                        // delivered.
                        if (!this.current.done || this.current.cancelled) {
                            result = null;
                            error = null;
                            keepRunning = true;
                        } else {
                            result = this.current.result;
                            error = this.current.error;
                            keepRunning = this.owner.hasPending();
                        }
                    } catch (InterruptedException e) {
                        result = null;
                        error = null;
                        keepRunning = true;
                    }
                } else {
                    keepRunning = false;
                }
            } while (keepRunning);
            // Skipped when the last pass found no request.
            if (request != null) {
                this.owner.notifyResult(request, result, error);
            }
        } finally {
            // Clearing the flag in finally lets the next enqueue schedule the drainer again, even
            // after a failure.
            this.owner.running.set(false);
        }
    }
}
