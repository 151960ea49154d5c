/*
 * Hands out a CacheEntry4 for a URL, parameter and options, downloads into it, and takes it back
 * through release.
 */
package unnamed;

import java.io.IOException;

public interface CacheGetter<P> {
    CacheEntry4<P> get(String url, P param, DownloadOptions options);

    void release(CacheEntry4<P> entry);

    void download(CacheEntry4<P> entry) throws IOException;
}
