/*
 * Holds the request, the earlier response and the caller's listener until the cache fetch answers.
 * It then hands the HTTP reply and that context to AdFetcher.handleResponse.
 */
package unnamed;

final class AdFetchCallback implements ConfigResponseListener {
    final AdFetcher loader;
    final AdRequest2 request;
    /**
     * May be null when no stored response existed, and handleResponse then always delivers the
     * fresh result.
     */
    final AdResponse cached;
    final AdResponseListener callback;

    public AdFetchCallback(AdFetcher loader, AdRequest2 request, AdResponse cached, AdResponseListener callback) {
        this.loader = loader;
        this.request = request;
        this.cached = cached;
        this.callback = callback;
    }

    @Override
    public final void onResponse(HttpResponse2 httpResponse) {
        this.loader.handleResponse(this.callback, this.request, this.cached, httpResponse);
    }
}
