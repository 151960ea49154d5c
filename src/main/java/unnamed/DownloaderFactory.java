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

    /** Streams a url: download2 connects and gives the body as a stream, cancel3 disconnects. */
    final class StreamDownloader implements Downloader2<Object, java.io.InputStream> {
        private final int timeoutSeconds;
        private final String url;
        private volatile java.net.HttpURLConnection connection;
        private volatile boolean canceled;
        private long contentLength = -1L;

        StreamDownloader(int timeoutSeconds, String url) {
            this.timeoutSeconds = timeoutSeconds;
            this.url = url;
        }

        @Override
        public java.io.InputStream download2() {
            try {
                java.net.HttpURLConnection conn = HttpConnectionFactory.openConnection(this.url,
                        this.timeoutSeconds * 1000, this.timeoutSeconds * 1000, AppIdentity.getUserAgent(), null);
                this.connection = conn;
                if (this.canceled) {
                    conn.disconnect();
                    return null;
                }
                int code = conn.getResponseCode();
                if (code != java.net.HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    throw new java.io.UncheckedIOException(new java.io.IOException("ResponseCode is not OK. responseCode=" + code));
                }
                this.contentLength = conn.getContentLength();
                return conn.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        @Override
        public void abort() {
            cancel3();
        }

        @Override
        public long getContentLength() {
            return this.contentLength;
        }

        @Override
        public void cancel3() {
            this.canceled = true;
            java.net.HttpURLConnection conn = this.connection;
            if (conn != null) {
                conn.disconnect();
            }
        }

        @Override
        public boolean isCanceled() {
            return this.canceled;
        }
    }

    /**
     * A stream download of url, connecting and reading with the given timeout; param and options
     * are not used by plain streams.
     */
    static StreamDownloader create(int timeoutSeconds, String url, Object param, DownloadOptions options) {
        return new StreamDownloader(timeoutSeconds, url);
    }

    static FileFetcher create(int timeoutSeconds) {
        return new FileFetcher(timeoutSeconds);
    }
}
