/*
 * Runs the batcher's process for one request and completes the holder with the result or the
 * thrown error; if the holder was cancelled first, the value is dropped.
 */
package unnamed;

final class RequestRunnable implements Runnable {

    final ResultHolder holder;
    final Object request;
    final RequestBatcher owner;

    RequestRunnable(RequestBatcher owner, Object request, ResultHolder holder) {
        this.owner = owner;
        this.request = request;
        this.holder = holder;
    }

    public final void run() {
        try {
            Object result = this.owner.process(this.request);
            this.holder.setResult(result);
        } catch (Throwable e) {
            this.holder.setError(e);
        }
    }
}
