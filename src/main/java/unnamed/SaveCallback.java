/*
 * Listener passed to AdApi.save, holding the AdFetcher and the saved response body.
 */
package unnamed;

final class SaveCallback implements SaveCallbackListener {
    final AdFetcher loader;
    final String data;

    SaveCallback(AdFetcher loader, String str) {
        this.loader = loader;
        this.data = str;
    }
}
