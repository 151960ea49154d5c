/*
 * Runnable that AdRequestManager.requestAd queues on its executor. When run, it asks AdApi.load
 * for the stored response. LoadCallback then feeds that response into AdFetcher.loadAd with a
 * ForwardingCallback wrapping the caller's listener.
 */
package unnamed;

final class AdRequestTask implements Runnable {
    final AdRequestManager owner;
    final AdRequest2 request;
    final AdResponseListener callback;

    AdRequestTask(AdRequestManager owner, AdRequest2 requestData, AdResponseListener responseListener) {
        this.owner = owner;
        this.request = requestData;
        this.callback = responseListener;
    }

    @Override
    public final void run() {
        AdFetcher loader = this.owner.loader;
        AdRequest2 requestData = this.request;
        ForwardingCallback callback = new ForwardingCallback(this.owner, this.callback);

        if (!AdFetcher.assertionsOff && (requestData == null)) {
            throw new AssertionError();
        }

        loader.adApi.load(requestData, new LoadCallback(loader, requestData, callback));
    }
}
