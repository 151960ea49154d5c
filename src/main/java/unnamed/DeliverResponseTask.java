/*
 * Runnable that hands one AdResponse to one listener. AdFetcher queues it on its TaskExecutor, so
 * the listener runs on that executor's thread.
 */
package unnamed;

final class DeliverResponseTask implements Runnable {
    final AdFetcher loader;
    final AdResponseListener callback;
    final AdResponse response;

    DeliverResponseTask(AdFetcher loader, AdResponseListener callback, AdResponse rsp) {
        this.loader = loader;
        this.callback = callback;
        this.response = rsp;
    }

    @Override
    public final void run() {
        this.callback.onResponse(this.response);
    }
}
