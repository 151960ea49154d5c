/*
 * Bridges AdApi.load to AdFetcher.loadAd. Whatever stored response arrives becomes the stale
 * response that loadAd delivers first and checks for expiry, and a null one makes loadAd fetch
 * without delivering.
 */
package unnamed;

final class LoadCallback implements AdResponseListener {
    final AdFetcher loader;
    final AdRequest2 request;
    final AdResponseListener callback;

    public LoadCallback(AdFetcher loader, AdRequest2 request, AdResponseListener callback) {
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onResponse(AdResponse response) {
        this.loader.loadAd(this.request, this.callback, response);
    }
}
