/*
 * Handle for one URL and parameter, with download, stream and release calls, cancellation, and a
 * Downloader3 that can be set.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;

public interface CacheEntry4<P> extends Cancelable {
    void download(File file);

    void release(InputStream stream);

    void setDownloader(Downloader3<P> downloader);

    void close();

    DownloadOptions getOptions();

    File getFile();

    InputStream openStream();

    P getParam();

    String getUrl();

    long getLength();
}
