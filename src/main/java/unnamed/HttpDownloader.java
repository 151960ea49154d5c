/*
 * Fetches HTTP resources for sticker products, either into a caller's OutputStream or into a byte
 * array. Both public download methods follow one path. They check cancellation, open a connection
 * through HttpConnectionFactory with fixed timeouts and the app user agent, and demand response
 * code 200. They then pass the body to copy, which reads 1024-byte chunks, checks cancellation
 * before writing each one and reports progress. The connection is disconnected in a finally block
 * whatever the outcome. The product info and tab image helpers build their URLs with ProductUrls
 * and go through a private wrapper that passes no listener or cancel check.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Utility class for downloading static product resources.
 */
public final class HttpDownloader {

    /**
     * Progress is reported roughly this many times per download. copy sets its interval to
     * totalLength / 50, so a 100000-byte body gives a callback each time the running count passes
     * another 2000 bytes.
     */
    private static final int MAX_PROGRESS_LISTENER_DIVIDE = 50;
    private static final int DEFAULT_BUFFER_SIZE = 1024;
    /**
     * 10000 * 3 = 30000 and 40000 * 3 = 120000 are handed to HttpConnectionFactory.open as its
     * connect and read timeouts.
     */
    private static final int CONNECT_TIMEOUT = 10000 * 3;
    private static final int READ_TIMEOUT = 40000 * 3;

    /**
     * Downloads product metadata.
     *
     * @return product meta data or null
     */
    public static final String downloadProductInfo(
            final long packageId,
            final long packageVersion) throws IOException {

        final String downloadUrl = ProductUrls.productInfoUrl(packageId, packageVersion);

        final Map<String, String> headerMap = new HashMap<String, String>();
        // Only the byte-array download checks Content-Encoding and unwraps gzip, and this header
        // reaches the server only through that path; the stream variant passes no headers.
        headerMap.put("Accept-Encoding", "gzip");

        final byte[] productInfoBytes = download(downloadUrl, headerMap);
        // An empty or absent body yields null rather than an empty string; bytes are decoded with
        // the platform default charset.
        return productInfoBytes != null && productInfoBytes.length > 0 ? new String(productInfoBytes) : null;
    }

    /**
     * Downloads the tab (on) image.
     * @return binary image data
     */
    public static final byte[] downloadTabOn(final long packageId, final long packageVersion) throws IOException {
        final String url = ProductUrls.tabOnUrl(packageId, packageVersion);
        return download(url, null);
    }

    /**
     * Downloads the tab (off) image.
     * @return binary image data
     */
    public static final byte[] downloadTabOff(final long packageId, final long packageVersion) throws IOException {
        final String url = ProductUrls.tabOffUrl(packageId, packageVersion);
        return download(url, null);
    }

    /*
     * Downloads without progress or cancellation; the failures caught below give a null result.
     */
    private static final byte[] download(final String downloadUrl, final Map<String, String> headerMap)
            throws IOException {
        byte[] bytes = null;
        try {
            // Passing a null listener and cancel check means copy makes no callbacks and
            // checkCancelled never throws on this path.
            bytes = download(downloadUrl, headerMap, null, null);
        }
        catch (final DownloadCancelledException e) {
        }
        catch (final MovieException e) {
        }
        catch (final LegacyStorageException e) {
        }

        // Still null if one of the caught exceptions was thrown, which callers see as no data.
        return bytes;
    }

    /**
     * Downloads data from url and writes them into output. If content is not available, an exception is thrown.
     */
    public static final void download(
            final String downloadUrl,
            final OutputStream output,
            final ProgressListener4 listener,
            final CancelCheck2 cancelCheck,
            final ContentLengthListener contentLengthListener) throws IOException, DownloadCancelledException {

        HttpURLConnection conn = null;
        try {
            // Checked before connecting, so an already cancelled request opens no connection.
            checkCancelled(cancelCheck);

            conn = HttpConnectionFactory.open(
                    downloadUrl,
                    CONNECT_TIMEOUT,
                    READ_TIMEOUT,
                    AppIdentity.getUserAgent(),
                    null);

            conn.connect();

            final int responseCode = conn.getResponseCode();
            // 403 and 404 raise StreamException; every other non-200 code raises a plain
            // IOException, so the two cases arrive as different types.
            if (responseCode != 200) {
                switch(responseCode) {
                    case 403:
                    case 404:
                        throw new StreamException("ResponseCode is not OK. responseCode=" + responseCode);
                    default:
                        throw new IOException("ResponseCode is not OK. responseCode=" + responseCode);
                }
            }

            // getContentLength returns -1 when the length is unknown; the value goes to the
            // listener and to copy unchanged.
            final int totalLength = conn.getContentLength();
            if (contentLengthListener != null) {
                contentLengthListener.onContentLength(totalLength);
            }

            final InputStream is = new BufferedInputStream(conn.getInputStream());
            try {
                // The output stream belongs to the caller: it is flushed but not closed. The input
                // stream is closed in the finally block even on cancellation or failure.
                copy(is, output, totalLength, listener, cancelCheck);
                output.flush();
            }
            finally {
                is.close();
            }
        }
        catch (final IOException e) {
            throw e;
        }
        catch (final DownloadCancelledException e) {
            throw e;
        }
        finally {
            // conn stays null if cancellation or HttpConnectionFactory.open failed, so there is
            // nothing to disconnect.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Downloads from downloadUrl and return the data as byte array.
     */
    public static final byte[] download(
            final String downloadUrl,
            final Map<String, String> headerMap,
            final ProgressListener4 listener,
            final CancelCheck2 cancelCheck) throws IOException, DownloadCancelledException {

        HttpURLConnection conn = null;

        try {
            checkCancelled(cancelCheck);
            conn = HttpConnectionFactory.open(
                    downloadUrl,
                    CONNECT_TIMEOUT,
                    READ_TIMEOUT,
                    AppIdentity.getUserAgent(),
                    headerMap);

            conn.connect();

            final int responseCode = conn.getResponseCode();
            if (responseCode != 200) {
                switch(responseCode) {
                case 403:
                case 404:
                    throw new StreamException("ResponseCode is not OK. responseCode=" + responseCode);
                default:
                    throw new IOException("ResponseCode is not OK. responseCode=" + responseCode);
                }
            }

            final int totalLength = conn.getContentLength();
            InputStream is;
            // With gzip encoding the returned bytes and the progress count are decompressed, while
            // totalLength is still the Content-Length of the compressed body.
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                is = new BufferedInputStream(new GZIPInputStream(conn.getInputStream()));
            } else {
                is = new BufferedInputStream(conn.getInputStream());
            }
            try {
                // totalLength serves readAll as the initial buffer size and copy as the progress
                // maximum.
                return readAll(is, totalLength, listener, cancelCheck);
            }
            finally {
                is.close();
            }
        }
        catch (final IOException e) {
            throw e;
        }
        catch (final DownloadCancelledException e) {
            throw e;
        }
        finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static byte[] readAll(
            final InputStream is,
            final int bufferSize,
            final ProgressListener4 listener,
            final CancelCheck2 checkCancelled) throws IOException, DownloadCancelledException {

        ByteArrayOutputStream bos = null;
        try {
            // A length of -1 (unknown) or 0 falls back to the default ByteArrayOutputStream size,
            // which grows as bytes arrive.
            if (bufferSize > 0) {
                bos = new ByteArrayOutputStream(bufferSize);
            }
            else {
                bos = new ByteArrayOutputStream();
            }
            copy(is, bos, bufferSize, listener, checkCancelled);
            return bos.toByteArray();
        }
        finally {
            if (bos != null) {
                bos.close();
            }
        }
    }

    private static void copy(
            final InputStream in,
            final OutputStream out,
            final long totalLength,
            final ProgressListener4 listener,
            final CancelCheck2 cancelCheck) throws IOException, DownloadCancelledException {

        boolean shouldCallback = false;
        if (listener != null) {
            shouldCallback = true;
        }
        int listenerCounter = 1;
        // With an unknown length of -1 or any length under 50 the division gives 0, which is
        // raised to 1 so the threshold comparison still advances.
        long progressInterval = totalLength / MAX_PROGRESS_LISTENER_DIVIDE;
        if (progressInterval <= 0) {
            progressInterval = 1;
        }

        final byte buffer[] = new byte[DEFAULT_BUFFER_SIZE];
        int curr = 0;
        while (true) {
            final int read = in.read(buffer, 0 , DEFAULT_BUFFER_SIZE);
            if (read == -1) {
                break;
            }
            // Cancellation is checked after each successful read and before the write, so a cancel
            // drops the chunk just read and leaves out holding only earlier chunks.
            checkCancelled(cancelCheck);
            curr += read;
            out.write(buffer, 0, read);
            if (shouldCallback) {
                // Each callback raises the threshold by a single interval even if one chunk
                // crossed several, so with an interval smaller than a chunk the threshold falls
                // further behind curr and nearly every chunk triggers a callback.
                if (curr > progressInterval * listenerCounter) {
                    listenerCounter++;
                    listener.onProgress(curr, totalLength);
                }
            }
        }
    }

    /**
     * A null check object means the download cannot be cancelled.
     */
    private final static void checkCancelled(final CancelCheck2 c) throws DownloadCancelledException {
        if (c != null && c.isCancelled()) {
            throw new DownloadCancelledException();
        }
    }

}
