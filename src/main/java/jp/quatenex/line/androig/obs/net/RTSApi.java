/*
 * Fetches object storage content over HttpURLConnection. Each download overload ends in transfer,
 * which turns a key into a URL on the configured storage host and opens the connection through
 * ObsConnectionFactory. It then checks the status and size and copies the body in chunks,
 * reporting progress and polling the cancel signal. A raised signal becomes CancelledException
 * inside transfer; the key variant rethrows it as AbortException and the URL variants as
 * InterruptedIOException. requestRts makes a similar GET but parses the body as JSON into an
 * RTSResult.
 */
package jp.quatenex.line.androig.obs.net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.BuildConfig;
import jp.quatenex.line.androig.obs.model.RTSResult;

/**
 * Downloads an object from the object storage into a stream. The source is a full URL, or an
 * object key that is read from the storage server. Progress goes to the listener; the cancel
 * signal is checked before the request and between chunks.
 */
public final class RTSApi {

    private static final String TAG = "RTSApi";

    /**
     * Chunk size for both the JSON read and the download copy; each download chunk brings one
     * cancel check and one progress report.
     */
    private static final int BUFFER_SIZE = 8192;

    private static final int CONNECT_TIMEOUT_MS = 30000;

    private static final int READ_TIMEOUT_MS = 60000;

    private RTSApi() {
    }

    /**
     * Downloads the object under key (or URL). maxSize greater than 0 limits the size of the
     * object; toFile tells that out writes to a file and not to memory.
     *
     * @throws AbortException when the cancel signal stops the download
     */
    public static void download(String key, OutputStream out, ProgressListener2 progressListener, CancelSignal cancelSignal,
            boolean toFile, int maxSize, ObjectType objectType) throws IOException, AbortException {
        try {
            // The key variant always runs the connectivity check and sends no extra headers.
            transfer(key, out, progressListener, cancelSignal, toFile, maxSize, true, objectType, null);
        } catch (CancelledException e) {
            // The reason is read from the signal again; when it is null, the message is the
            // "cancelled" fallback set by checkCancelled.
            throw new AbortException(cancelSignal != null && cancelSignal.getReason() != null ? cancelSignal.getReason() : e.getMessage());
        }
    }

    /**
     * Downloads url into out. With networkCheck the URL first passes the connectivity check of
     * {@link ObsConnectionFactory#openConnection2}. A cancelled download throws
     * {@link InterruptedIOException}.
     */
    public static void download(String url, OutputStream out, ProgressListener2 progressListener, CancelSignal cancelSignal,
            boolean toFile, boolean networkCheck, ObjectType objectType) throws IOException {
        download(url, out, progressListener, cancelSignal, toFile, networkCheck, objectType, null);
    }

    /** As above, sending the given request headers too. */
    public static void download(String url, OutputStream out, ProgressListener2 progressListener, CancelSignal cancelSignal,
            boolean toFile, boolean networkCheck, ObjectType objectType, Map<String, String> headers) throws IOException {
        try {
            // maxSize 0 turns the size limit off for URL downloads.
            transfer(url, out, progressListener, cancelSignal, toFile, 0, networkCheck, objectType, headers);
        } catch (CancelledException e) {
            // Cancellation is turned into a checked I/O interruption here, so callers that catch
            // IOException see it too.
            throw new InterruptedIOException(e.getMessage());
        }
    }

    /**
     * Asks the streaming (RTS) address of an object: a GET of url (or object key) with the
     * params as query and the given request headers. The JSON answer and the status make the
     * result, which also keeps the response headers.
     */
    public static RTSResult requestRts(String keyOrUrl, OBSRequestParamsBuilder params, Map<String, String> headers) throws IOException {
        if (keyOrUrl == null || keyOrUrl.length() == 0) {
            throw new IOException("RTS request without an address");
        }
        String url = toUrl(keyOrUrl);
        String query = params != null ? params.toQueryString() : "";
        if (query.length() > 0) {
            // Joins with '&' when the URL already has a query and with '?' otherwise; e.g.
            // ".../obj?sig=1" with query "q=2" gives ".../obj?sig=1&q=2".
            url = url + (url.indexOf('?') >= 0 ? '&' : '?') + query;
        }
        HttpURLConnection connection = ObsConnectionFactory.openConnection2(url, true);
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod("GET");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            int responseCode = connection.getResponseCode();
            // A 401 throws UnauthorizedObsException; every other status, success or not, still
            // produces a result.
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw new UnauthorizedObsException("ResponseCode=" + responseCode + " UNAUTHORIZED.");
            }
            JSONObject json = null;
            // Only a 200 body is read; for other codes json stays null, and the caller goes by the
            // status kept in RTSResult.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                try {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                    // The whole body is buffered and then decoded as UTF-8; a body that is not a
                    // JSON object becomes an IOException.
                    json = new JSONObject(body.toString("UTF-8"));
                } catch (JSONException e) {
                    throw new IOException("malformed RTS answer", e);
                } finally {
                    in.close();
                }
            }
            RTSResult result = new RTSResult(json, responseCode);
            Map<String, String> responseHeaders = new HashMap<String, String>();
            // HttpURLConnection lists the status line under a null key, which this check drops; a
            // header with several values keeps only its first value.
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && header.getValue() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            result.setHeaders(responseHeaders);
            return result;
        } finally {
            // Runs on every path, including the ones that throw, and releases the connection.
            connection.disconnect();
        }
    }

    private static String toUrl(String keyOrUrl) {
        if (keyOrUrl.startsWith("http://") || keyOrUrl.startsWith("https://")) {
            return keyOrUrl;
        }
        return "https://" + BuildConfig.OBJECT_STORAGE_SERVER_HOST + "/" + keyOrUrl;
    }

    private static void checkCancelled(CancelSignal cancelSignal) throws CancelledException {
        if (cancelSignal != null && cancelSignal.isCancelled()) {
            // A null reason gives the message "cancelled", so this exception's message is never
            // null.
            throw new CancelledException(cancelSignal.getReason() != null ? cancelSignal.getReason() : "cancelled");
        }
    }

    private static void transfer(String keyOrUrl, OutputStream out, ProgressListener2 progressListener, CancelSignal cancelSignal,
            boolean toFile, int maxSize, boolean networkCheck, ObjectType objectType, Map<String, String> headers)
            throws IOException, CancelledException {
        if (keyOrUrl == null || keyOrUrl.length() == 0) {
            throw new IOException("download without an object key");
        }
        // Checked once before any network work, so a signal that is already raised opens no
        // connection.
        checkCancelled(cancelSignal);
        String url = toUrl(keyOrUrl);
        HttpURLConnection connection = ObsConnectionFactory.openConnection2(url, networkCheck);
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod("GET");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw new UnauthorizedObsException("ResponseCode=" + responseCode + " UNAUTHORIZED.");
            }
            // Any status other than 200, including other 2xx codes such as 206, fails with that
            // status in ObsResponseException.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new ObsResponseException("download failed: responseCode=" + responseCode + " type=" + objectType,
                        responseCode, null);
            }
            // getContentLength returns -1 when the length is unknown or larger than an int, so the
            // early check below fires only for a known length; e.g. maxSize 1000 with
            // Content-Length 1500 throws before any byte is read.
            long total = connection.getContentLength();
            if (maxSize > 0 && total > maxSize) {
                throw new IOException("object larger than " + maxSize + " bytes: " + total);
            }
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // The signal is polled after each read and before the write, so on cancel the
                    // chunk just read never reaches out.
                    checkCancelled(cancelSignal);
                    done += read;
                    // Real bytes are counted as well, because the header may be absent; e.g. with
                    // maxSize 10000 and full 8192-byte reads, done goes 8192 and then 16384, and
                    // the second chunk throws unwritten.
                    if (maxSize > 0 && done > maxSize) {
                        throw new IOException("object larger than " + maxSize + " bytes");
                    }
                    out.write(buffer, 0, read);
                    if (progressListener != null) {
                        // Reports the running byte count against total, which is -1 when the
                        // server sent no length.
                        progressListener.onProgress(done, total);
                    }
                }
                // A body shorter or longer than the declared length is an error, so a cut-off
                // download is not reported complete; with no length (-1) the check is skipped.
                if (total >= 0 && done != total) {
                    throw new IOException("length mismatch: " + done + " of " + total + " bytes");
                }
            } finally {
                in.close();
            }
            if (progressListener != null) {
                progressListener.onComplete();
            }
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "downloaded " + objectType + (toFile ? " to file " : " to memory ") + url);
            }
        } finally {
            connection.disconnect();
        }
    }
}
