/*
 * Runs an HTTP request through HttpURLConnection behind the ObsConnection calls. setOption opens
 * the connection and the setters configure it. readFrom supplies a request body stream, and
 * writeTo supplies a destination for the response. executeWith sends the body and reads the
 * status; for a 200 response with a destination it copies the body there, either inline or, when
 * legacyPrefetch is set, through a ContentPrefetchTask that reads this object's connection and
 * outputStream fields. release disconnects and drops the connection, after which methods that use
 * it can no longer run.
 */
package jp.quatenex.line.androig.obs.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.util.ThreadPools;
import unnamed.LegacyFileWriter;
import unnamed.LegacyStorageException;
import unnamed.MovieException;

public final class UrlHttpConnection implements ObsConnection {
    // When set, a successful response body is copied on a background thread.
    protected static boolean legacyPrefetch = false;
    /**
     * Shared with ContentPrefetchTask, which reads the response from it after executeWith has
     * returned.
     */
    HttpURLConnection connection;
    /**
     * Destination for a 200 response body; when it is null, executeWith leaves the body unread.
     */
    OutputStream outputStream;
    String url;
    private int responseCode;
    /**
     * When true, free space for the advertised content length is checked before copying.
     */
    private boolean checkLegacyStorage;
    private InputStream inputStream;
    private long inputLength;
    private byte[] body;

    protected UrlHttpConnection() {
    }

    @Override
    public final void setOption(String url, boolean https) {
        this.url = url;
        this.connection = ObsConnectionFactory.openConnection2(url, https);
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void setUrl(String method) {
        try {
            this.connection.setRequestMethod(method);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void setHeader(String key, String value) {
        this.connection.setRequestProperty(key, value);
    }

    @Override
    public final void setConnectTimeout(int msec) {
        this.connection.setConnectTimeout(msec);
    }

    @Override
    public final void setReadTimeout(int msec) {
        this.connection.setReadTimeout(msec);
    }

    @Override
    public final void setChunkedStreamingMode() {
        // 0 lets the platform pick the chunk size.
        this.connection.setChunkedStreamingMode(0);
    }

    @Override
    public final void connect() {
    }

    @Override
    public final void cancel() {
        this.connection.setDoOutput(true);
    }

    @Override
    public final URL getUrl() {
        return this.connection.getURL();
    }

    @Override
    public final void writeTo(OutputStream outstream, boolean checkLegacyStorage) {
        this.outputStream = outstream;
        this.checkLegacyStorage = checkLegacyStorage;
    }

    @Override
    public final void readFrom(InputStream inputStream, long length) {
        this.inputStream = inputStream;
        this.inputLength = length;
        // setFixedLengthStreamingMode takes an int, so a body over Integer.MAX_VALUE bytes is sent
        // chunked; a length of 0 or less sets neither mode and leaves the platform default.
        if (this.inputLength > Integer.MAX_VALUE) {
            this.connection.setChunkedStreamingMode(0);
        } else if (this.inputLength > 0) {
            this.connection.setFixedLengthStreamingMode((int) this.inputLength);
        }
    }

    @Override
    public final void writeToFile(File file, long downloadedSize) {
    }

    @Override
    public final void setListener(RequestCallback listener) {
    }

    @Override
    public final int execute(CancelSignal cancelSignal) throws IOException {
        // Wraps MovieException, LegacyStorageException and AbortException in IOException with the
        // original as the cause; getResponseCode does the same without a cancel signal.
        int responseCode = 0;
        try {
            responseCode = executeWith(null, cancelSignal);
        } catch (MovieException e) {
            throw new IOException(e);
        } catch (LegacyStorageException e2) {
            throw new IOException(e2);
        } catch (AbortException e3) {
            throw new IOException(e3);
        }
        return responseCode;
    }

    @Override
    public final int getResponseCode() throws IOException {
        int responseCode = 0;
        try {
            responseCode = executeWith(null, null);
        } catch (MovieException e) {
            throw new IOException(e);
        } catch (LegacyStorageException e2) {
            throw new IOException(e2);
        } catch (AbortException e3) {
            throw new IOException(e3);
        }
        return responseCode;
    }

    @Override
    public final int executeWith(ProgressListener2 listener, CancelSignal cancelSignal) throws IOException, AbortException {
        // Connects first, then writes a body only if one was given; the byte array body takes
        // precedence over the input stream.
        this.connection.connect();
        if (this.body != null || this.inputStream != null) {
            OutputStream out = new BufferedOutputStream(this.connection.getOutputStream());
            try {
                if (this.body != null) {
                    out.write(this.body);
                } else if (this.inputStream != null) {
                    // Copies inputLength bytes from the stream and passes listener and
                    // cancelSignal through.
                    StreamCopier.copyRange(this.inputStream, out, 0, this.inputLength, listener, cancelSignal, true);
                }
                out.flush();
            } finally {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
        // Reading the code completes the request; the URL is then removed from RequestLogger
        // whatever the code is.
        this.responseCode = this.connection.getResponseCode();
        RequestLogger.unregister(this.url);
        // Only a 200 with a destination copies the body; 206 or 404, for example, return the code
        // at once.
        if (this.responseCode != 200 || this.outputStream == null) {
            return this.responseCode;
        }
        if (legacyPrefetch) {
            // Hands the copy to a worker and returns without waiting, so the body may still be
            // arriving after the caller sees 200, and copy errors are never reported.
            ThreadPools.execute(new ContentPrefetchTask(this));
            return this.responseCode;
        }
        int contentLength = this.connection.getContentLength();
        if (this.checkLegacyStorage) {
            // HttpURLConnection reports -1 here when the server sends no length.
            LegacyFileWriter.checkFreeSpace(contentLength);
        }
        InputStream in = new BufferedInputStream(this.connection.getInputStream());
        try {
            // Copies with the content length as the size, passing listener and cancelSignal
            // through, then flushes so buffered bytes reach the destination.
            StreamCopier.copy(in, this.outputStream, contentLength, listener, cancelSignal);
            this.outputStream.flush();
        } finally {
            try {
                in.close();
            } catch (Exception e4) {
            }
        }
        return this.responseCode;
    }

    @Override
    public final int getStatusCode() {
        return this.responseCode;
    }

    @Override
    public final InputStream openStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public final void release() {
        // Clearing the field makes a second call do nothing.
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
    }

    @Override
    public final boolean isCancelled() {
        return !legacyPrefetch;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // getHeaderFields lists every value per name, plus a null key for the status line; only
        // the first value of each name is kept.
        Map<String, List<String>> headers = this.connection.getHeaderFields();
        Map<String, String> result = new HashMap<String, String>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            List<String> value = entry.getValue();
            if (value != null && value.size() > 0) {
                result.put(entry.getKey(), value.get(0));
            }
        }
        return result;
    }

    @Override
    public final long getContentLength() {
        return (long) this.connection.getContentLength();
    }

    @Override
    public final void finish() throws IOException {
        // Drains the rest of the response in 32768-byte reads and discards it, then closes the
        // stream.
        InputStream in = this.connection.getInputStream();
        try {
            byte[] buffer = new byte[32768];
            while (in.read(buffer, 0, buffer.length) != -1) {
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
