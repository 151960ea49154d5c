/*
 * Downloads one url to a file through a temp file, which is renamed onto the target only once the
 * whole body is written. download2, execute and getResult all run the same synchronized fetch and
 * keep its file, so after the first success no call touches the network again. cancel3 may be
 * called from another thread while fetch runs: it sets the volatile flag and disconnects the
 * shared connection, so the blocked read fails. abort does the same and then deletes the temp
 * file, so a later resume starts again from byte 0.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Downloads one url into the file a DownloadRequest names: the body goes to a temp file that
 * becomes the target when complete. With resume, a partial temp file is continued with a Range
 * request. A finished download is not repeated; failures (CancelException after a cancel) are
 * thrown undeclared from download2.
 */
public final class Downloader implements Downloader2<Object, File>, DownloadHandle<Object, File> {

    private static final int CONNECT_TIMEOUT_MS = 20000;
    private static final int READ_TIMEOUT_MS = 60000;

    private final String url;
    private final DownloadRequest request;
    private final boolean resume;
    private final DownloadOptions listener;
    /**
     * cancel3 writes this on any thread and the copy loop reads it, hence volatile. It never goes
     * back to false, so once canceled, every later download2 that has no result yet fails.
     */
    private volatile boolean canceled;
    /**
     * Holds a connection only while fetch has one open, so that cancel3 from another thread has
     * something to disconnect.
     */
    private volatile HttpURLConnection connection;
    private volatile long contentLength = -1L;
    private File result;

    private Downloader(String url, DownloadRequest request, boolean resume, DownloadOptions listener) {
        this.url = url;
        this.request = request;
        this.resume = resume;
        this.listener = listener;
    }

    public static Downloader download(String url, DownloadRequest request, boolean resume, DownloadOptions listener) {
        return new Downloader(url, request, resume, listener);
    }

    /** Runs the download now and gives the file. */
    public File execute() {
        return download2();
    }

    @Override
    public synchronized File download2() {
        // A finished download is returned as it is. A failed one left result null, so the next
        // call tries again.
        if (this.result != null) {
            return this.result;
        }
        try {
            this.result = fetch();
            return this.result;
        } catch (IOException e) {
            // After a cancel, the IOException from the disconnected stream is rethrown as a
            // CancelException with the same message. sneakyThrow lets either checked exception
            // leave without a throws clause.
            throw Downloader.<RuntimeException>sneakyThrow(this.canceled ? new CancelException(e.getMessage()) : e);
        }
    }

    private File fetch() throws IOException {
        File target = this.request.getTargetFile(this.url);
        File temp = this.request.getTempFile(this.url);
        // Resume continues from the temp file's length. Without resume, or without a temp file,
        // the download starts at 0.
        long offset = this.resume && temp.isFile() ? temp.length() : 0L;
        checkCanceled();
        HttpURLConnection conn = HttpConnectionFactory.openConnection(this.url, CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS,
                AppIdentity.getUserAgent(), this.request.getHeaders());
        this.connection = conn;
        try {
            if (offset > 0) {
                conn.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = conn.getResponseCode();
            // Appending needs both a Range request and a 206 answer. A server that ignores Range
            // answers 200 with the whole body, which then overwrites the temp file from the start.
            boolean append = offset > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !append) {
                throw new IOException("ResponseCode is not OK. responseCode=" + code);
            }
            long length = conn.getContentLength();
            // With Range, the server's length covers only the rest: an offset of 1000 plus a 206
            // body of 4000 gives a total of 5000. A missing length stays -1.
            this.contentLength = length < 0 ? -1L : length + (append ? offset : 0L);
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(temp, append);
            long done = append ? offset : 0L;
            try {
                // Uses the listener's buffer size when it is positive, else 8192 bytes; each read
                // sends one progress report.
                byte[] buffer = new byte[this.listener != null && this.listener.getBufferSize() > 0 ? this.listener.getBufferSize() : 8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    checkCanceled();
                    out.write(buffer, 0, n);
                    done += n;
                    report(done);
                }
            } finally {
                out.close();
                in.close();
            }
            // The old target is removed first because File.renameTo may not replace an existing
            // file.
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
            return target;
        } finally {
            conn.disconnect();
            this.connection = null;
        }
    }

    private void report(final long done) {
        if (this.listener == null) {
            return;
        }
        final long total = this.contentLength < 0 ? 0L : this.contentLength;
        this.listener.onProgress(new ProgressInfo() {
            @Override
            public long getCurrent() {
                return done;
            }

            @Override
            public long getTotal() {
                return total;
            }
        });
    }

    private void checkCanceled() throws CancelException {
        if (this.canceled) {
            throw new CancelException("canceled: " + this.url);
        }
    }

    @Override
    public File getResult() {
        return download2();
    }

    @Override
    public void cancel() {
        abort();
    }

    @Override
    public void abort() {
        cancel3();
        // Dropping the temp file means a later resumed download cannot reuse bytes from this one;
        // cancel3 alone keeps them.
        this.request.getTempFile(this.url).delete();
    }

    @Override
    public void cancel3() {
        this.canceled = true;
        HttpURLConnection conn = this.connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    @Override
    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public long getContentLength() {
        return this.contentLength;
    }

    /**
     * The unchecked cast is erased at runtime, so t is thrown as it is while the compiler sees
     * only T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
