/*
 * Fills a cache entry over HTTP. When no cache file exists, it has an HttpFileDownloader send a
 * conditional request. A returned stream goes straight to the entry; otherwise the downloaded temp
 * file or the existing cache path is passed to entry.download.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class HttpCacheFileLoader<P> extends FileDownloadTaskManager<P> {

    public HttpCacheFileLoader() {
        super(true);
    }

    @Override
    protected final void downloadToCache(CacheEntry4<P> entry) throws IOException {
        String url = entry.getUrl();
        P param = entry.getParam();
        File targetFile = getCacheFile(entry);
        if (targetFile == null) {
            // キャッシュされていない.
            File tempFile = cacheFileManager.getTempFile(url, param);

            // The cast requires the factory to create HttpFileDownloader instances; any other type
            // fails here with ClassCastException.
            HttpFileDownloader<P> downloader =
                    (HttpFileDownloader<P>) downloaderFactory.create(url, param, entry.getOptions());
            entry.setDownloader(downloader);
            InputStream in = downloader.readCachedStream(tempFile);
            if (in != null) {
                entry.release(in);
                return;
            }
            entry.setDownloader(null);
            // A null stream means the response went to disk. A temp file exists only when new
            // content was written; after a 304 the existing cache file path is used.
            if (tempFile.isFile()) {
                // ダウンロードしたファイルをキャッシュファイルへ.
                targetFile = cacheFileManager.fetchFile(url, param);
            } else {
                targetFile = new File(cacheFileManager.getFilePath(url, param));
            }
        }
        entry.download(targetFile);
    }

}
