package unnamed;

import java.io.File;

/**
 * Makes downloaders for urls and answers what is cached for them. create(timeoutSeconds) gives a
 * simple synchronous file fetcher for one-off downloads.
 */
public interface DownloaderFactory<P, R> {

    /** The cached file for url (no param), or null. */
    File getCacheFile3(String url);

    /** The cached file for url and param, or null. */
    File getCacheFile2(String url, P param);

    String getCacheKey(String url, P param);

    Downloader2<P, R> createDownloader(String url, P param, DownloadOptions options);

    /** The same as createDownloader, under the name the image loaders use. */
    default Downloader2<P, R> load(String url, P param, DownloadOptions options) {
        return createDownloader(url, param, options);
    }

    /** Fetches a url into the file a DownloadRequest names, waiting at most the given time. */
    final class FileFetcher {
        private final int timeoutSeconds;

        FileFetcher(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
        }

        /**
         * The target file: the one already there, or else downloaded now. Null when the download
         * fails or takes longer than the timeout.
         */
        public File download(String url, DownloadRequest request) {
            File target = request.getTargetFile(url);
            if (target.isFile() && target.length() > 0) {
                return target;
            }
            final Downloader downloader = Downloader.download(url, request, true, null);
            final File[] result = new File[1];
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        result[0] = downloader.execute();
                    } catch (Exception e) {
                        result[0] = null;
                    }
                }
            }, "FileFetcher");
            worker.start();
            try {
                worker.join(this.timeoutSeconds * 1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (worker.isAlive()) {
                downloader.cancel3();
                return null;
            }
            return result[0];
        }
    }

    static FileFetcher create(int timeoutSeconds) {
        return new FileFetcher(timeoutSeconds);
    }
}
