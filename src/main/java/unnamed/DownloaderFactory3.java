/*
 * Creates a Downloader3 for a URL, parameter and listener.
 */
package unnamed;

public interface DownloaderFactory3<P> {
    Downloader3<P> create(String url, P param, DownloadOptions listener);
}
