/*
 * Sends one HTTP request through ConnectionManager and blocks the calling thread on a
 * CountDownLatch until a response callback releases it or the read timeout runs out. Callers set
 * it up first with setOption, headers, an optional body string, stream or file and an optional
 * output stream, then call execute or executeWith. HeaderCallback and ResponseCallback pass
 * response headers and body chunks back into onHeaders, onResponse and writeChunk. Those methods
 * record the status, length and headers in fields and set the atomic flags that the blocked caller
 * reads after the wait. Without an output stream the response body is kept as a string; with one,
 * the chunks are streamed into it.
 */
package jp.quatenex.line.androig.obs.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.LengthMismatchException;
import jp.quatenex.line.androig.common.util.io.ReadFailedException;
import jp.quatenex.line.androig.common.util.io.StorageException;
import jp.quatenex.line.androig.util.ThreadPools;

import org.apache.http.protocol.HTTP;
import org.apache.http.util.EncodingUtils;

import unnamed.AdTypeKeys;
import unnamed.AppConfigHolder;
import unnamed.BytesToStringDecoder;
import unnamed.ByteBody;
import unnamed.ByteSource;
import unnamed.ChunkCallback;
import unnamed.ConnectionManager;
import unnamed.ConnectivityUtils;
import unnamed.HeaderCallbackApi;
import unnamed.HostChecker;
import unnamed.HttpResult;
import unnamed.IoUtils;
import unnamed.BaseConnection;
import unnamed.ProxyType;
import unnamed.RequestOptions;
import unnamed.ResultCode;
import unnamed.StringUtils;

/**
 * LEGY 전송으로 요청을 보내는 ObsConnection 구현체
 */
public class ObsRequest implements ObsConnection {
    /**
     * Default request body, so a request with no setBody and no stream sends zero bytes.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    private final ExecutorService executor = ThreadPools.getExecutor();
    private String method = "GET";
    private final Map<String, String> headers = new HashMap<String, String>();
    private boolean secure = true;
    /**
     * Bounds how long execute and executeWith wait on the latch; setReadTimeout changes it, and
     * setConnectTimeout leaves it alone.
     */
    private int timeoutMillis = 30000;
    URL url;
    private byte[] body = EMPTY_BYTES;
    private InputStream input;
    private long inputLength;
    private OutputStream output;
    private boolean flushOutput;
    private Map<String, String> responseHeaders;
    private int statusCode;
    private String responseBody;
    private RequestCallback listener;
    /**
     * These flags are written from callback threads and read by the waiting caller after the wait,
     * so they are atomic; cancelled is package-visible because ProgressListener sets it.
     */
    final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final AtomicBoolean lengthMismatch = new AtomicBoolean(false);
    private final AtomicBoolean readFailed = new AtomicBoolean(false);
    private long contentLength;
    private ResultCode resultCode;
    /**
     * Running offset into output across chunks: writeChunk passes it to StreamCopier.copy and then
     * adds each chunk's length.
     */
    private long bytesWritten = 0;
    private AdTypeKeys hostType;
    /**
     * Offset at which an upload began (set by writeToFile); ProgressListener adds it so that
     * progress is counted against the whole file.
     */
    long rangeStart;

    @Override
    public final void setOption(String urlString, boolean encode) {
        try {
            String str;
            // With encode set, the URL string goes through ConnectivityUtils.encodeUrl before
            // parsing.
            if (encode) {
                str = ConnectivityUtils.encodeUrl(urlString);
            } else {
                str = urlString;
            }
            this.url = new URL(str);
            this.secure = "https".equalsIgnoreCase(this.url.getProtocol());
        } catch (Throwable e) {
            // A malformed URL reaches the caller as an undeclared checked exception through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void setUrl(String path) {
        // Stores the argument as the HTTP method passed to ConnectionManager.send, in place of the
        // default "GET".
        this.method = path;
    }

    @Override
    public final void setHeader(String name, String value) {
        // HashMap keys are compared exactly, so "Range" and "range" would be two separate headers.
        this.headers.remove(name);
        this.headers.put(name, value);
    }

    @Override
    public final void setConnectTimeout(int timeoutMillis) {
    }

    @Override
    public final void setReadTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final URL getUrl() {
        return this.url;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final InputStream openStream() {
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void cancel() {
    }

    public final void setBody(String body) {
        // A stream set by readFrom or writeToFile still takes precedence over these bytes in
        // buildBody.
        this.body = EncodingUtils.getAsciiBytes(body);
    }

    @Override
    public final void writeTo(OutputStream output, boolean closeAfterWrite) {
        this.output = new BufferedOutputStream(output);
        // flushOutput is used only to turn on the free-space check in onResponse.
        this.flushOutput = closeAfterWrite;
    }

    @Override
    public final void readFrom(InputStream input, long length) {
        this.input = input;
        this.inputLength = length;
    }

    /**
     * Streams the file starting at "offset" to its end.
     * A positive offset adds a Range header and is remembered as the range start.
     */
    @Override
    public final void writeToFile(File srcFile, long offset) {
        try {
            long fileLength = srcFile.length();
            FileInputStream fileInputStream = new FileInputStream(srcFile);
            if (offset > 0) {
                fileInputStream.skip(offset);
                // For a 1000-byte file and offset 100, this sends "bytes 100-999/1000", streams
                // 900 bytes and records 100 as rangeStart.
                this.headers.put("Range", "bytes " + offset + "-" + (fileLength - 1) + "/" + fileLength);
            }
            this.input = new BufferedInputStream(fileInputStream);
            this.rangeStart = offset;
            this.inputLength = fileLength - offset;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * When the URL names a raw IP address and a Host header (HTTP.TARGET_HOST) is set, that
     * header's name is used for the host-type lookup; otherwise the URL host is used as it is.
     */
    private static String resolveHost(URL url, Map<String, String> headers) {
        String host = url.getHost();
        if (StringUtils.isNotEmpty(host) && HostChecker.isIpAddress(host)) {
            String hostHeader = headers.get(HTTP.TARGET_HOST);
            if (StringUtils.isNotEmpty(hostHeader)) {
                return hostHeader;
            }
        }
        return host;
    }

    @Override
    public final void setListener(RequestCallback listener) {
        this.listener = listener;
    }

    /**
     * Blocking execute with CancelSignal and UnsupportedException support.
     */
    @Override
    public final int execute(CancelSignal cancelSignal) throws UnsupportedException {
        try {
            if (this.url == null) {
                // Without a URL nothing is sent, and 404 is returned directly.
                return 404;
            }
            long startTime = System.currentTimeMillis();
            CountDownLatch latch = new CountDownLatch(1);

            // The request works on a copy, so the x-uh header that selectHostType may add never
            // stays in this.headers.
            HashMap requestHeaders = new HashMap(this.headers);
            ProxyType proxyType = ProxyType.HTTP_PROXY;
            AdTypeKeys selectHostType = selectHostType(requestHeaders, resolveHost(this.url, this.headers));
            RequestOptions options = new RequestOptions(false, false);
            options.setSecure(this.secure);
            ByteBody requestBody = buildBody(null, cancelSignal);
            HeaderCallbackApi headerListener = createHeaderListener(latch, startTime);
            // Passing true makes ResponseCallback's onResponse release the latch as well as
            // HeaderCallback.
            ChunkCallback chunkCallback = createCallback(latch, null, cancelSignal, true, startTime);
            boolean interrupted = false;
            try {
                ConnectionManager.getInstance().send(selectHostType, proxyType, this.url, this.method, requestHeaders, requestBody, options, headerListener, chunkCallback);
                // The result of await is ignored: after a timeout the fields keep whatever values
                // they had, for example statusCode 0 on a fresh instance.
                latch.await((long) this.timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Exception e2) {
            }
            // cancelSignal is used here without a null check, so execute needs a non-null signal,
            // unlike executeWith.
            if (this.cancelled.get() || cancelSignal.isCancelled()) {
                throw new CancelledException();
            } else if (this.lengthMismatch.get()) {
                throw new LengthMismatchException(String.format("contentLength=%d path=%s", new Object[]{Long.valueOf(this.contentLength), this.url.getPath()}));
            } else if (this.readFailed.get()) {
                throw new ReadFailedException(String.format("contentLength=%d path=%s", new Object[]{Long.valueOf(this.contentLength), this.url.getPath()}));
            } else if (this.resultCode != ResultCode.OK && isRetryableStatus(this.statusCode, true) && !interrupted) {
                throw new UnsupportedException();
            } else {
                return this.statusCode;
            }
        } catch (LengthMismatchException | ReadFailedException | CancelledException e) {
            // Length, read and cancel failures are folded into a return value of 0.
            return 0;
        }
    }

    @Override
    public final int getResponseCode() throws IOException {
        // Read and length failures reach the caller as IOExceptions; a cancelled request reports 0.
        try {
            return executeWith(null, null);
        } catch (CancelledException e) {
            return 0;
        }
    }

    @Override
    public final int executeWith(ProgressListener2 progressListener, CancelSignal cancelSignal) throws LengthMismatchException, ReadFailedException, CancelledException {
        if (this.url == null) {
            return 404;
        }
        long startTime = System.currentTimeMillis();
        CountDownLatch latch = new CountDownLatch(1);

        HashMap requestHeaders = new HashMap(this.headers);
        ProxyType proxyType = ProxyType.HTTP_PROXY;
        AdTypeKeys selectHostType = selectHostType(requestHeaders, resolveHost(this.url, this.headers));
        RequestOptions options = new RequestOptions(false, false);
        options.setSecure(this.secure);
        ByteBody requestBody = buildBody(progressListener, cancelSignal);
        HeaderCallbackApi headerListener = createHeaderListener(latch, startTime);
        // With false, onResponse does not count down, so in this path only
        // HeaderCallback.onHeaders releases the waiting thread.
        ChunkCallback chunkCallback = createCallback(latch, progressListener, cancelSignal, false, startTime);
        boolean interrupted = false;

        try {
            ConnectionManager.getInstance().send(selectHostType, proxyType, this.url, this.method, requestHeaders, requestBody, options, headerListener, chunkCallback);
            latch.await((long) this.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            interrupted = true;
        } catch (Exception e2) {
        }
        // Cancellation is checked first, so a cancelled transfer is reported as cancelled even
        // when it also failed on length or read.
        if (this.cancelled.get() || (cancelSignal != null && cancelSignal.isCancelled())) {
            throw new CancelledException(String.format("cancel by user path=%s", new Object[]{this.url.getPath()}));
        } else if (this.lengthMismatch.get()) {
            throw new LengthMismatchException(String.format("contentLength=%d path=%s", new Object[]{Long.valueOf(this.contentLength), this.url.getPath()}));
        } else if (this.readFailed.get()) {
            throw new ReadFailedException(String.format("contentLength=%d path=%s", new Object[]{Long.valueOf(this.contentLength), this.url.getPath()}));
        } else if (this.resultCode != ResultCode.OK && isRetryableStatus(this.statusCode, false) && !interrupted) {
            // UnsupportedException is not part of this method's throws clause
            throw sneakyThrow(new UnsupportedException());
        } else {
            return this.statusCode;
        }
    }

    public final void setHostType(AdTypeKeys hostType2) {
        this.hostType = hostType2;
    }

    /**
     * An explicit setHostType value wins; otherwise the host is looked up in the app
     * configuration, then as a CDN host. A CDN_PRIVATE result adds an x-uh header carrying the
     * host to the per-request copy.
     */
    private AdTypeKeys selectHostType(Map<String, String> headers2, String host) {
        AdTypeKeys selectedHostType;
        if (this.hostType != null) {
            selectedHostType = this.hostType;
        } else {
            selectedHostType = AppConfigHolder.getInstance().getHostType(host);
            if (selectedHostType == null) {
                selectedHostType = AppConfigHolder.getInstance().getCdnHostType(host);
                if (selectedHostType == AdTypeKeys.CDN_PRIVATE) {
                    headers2.put("x-uh", host);
                }
            }
        }
        return selectedHostType;
    }

    /**
     * Returns true for every status below 500 except 401, 403 and 404, and except 206 when
     * isResume is set. Examples: 302 gives true, 503 gives false, and 206 gives false from execute
     * but true from executeWith.
     */
    private static boolean isRetryableStatus(int statusCode2, boolean isResume) {
        if (statusCode2 < 500) {
            switch (statusCode2) {
                case 401:
                case 403:
                case 404:
                    break;
                default:
                    if (isResume && statusCode2 == 206) {
                        break;
                    } else {
                        return true;
                    }
            }
        }
        return false;
    }

    /**
     * A stream set by readFrom or writeToFile takes precedence over the byte body, and only the
     * stream body gets a ProgressListener, which ties upload progress and cancellation to this
     * request.
     */
    private ByteBody buildBody(ProgressListener2 progressListener, CancelSignal cancelSignal) {
        ByteBody requestBody;
        if (this.input != null) {
            requestBody = new ByteBody(this.input, this.inputLength);
            requestBody.progressCallback = new ProgressListener(this, cancelSignal, progressListener);
        } else {
            requestBody = new ByteBody(this.body);
        }
        requestBody.setExecutor(this.executor);
        return requestBody;
    }

    private ChunkCallback createCallback(CountDownLatch latch, ProgressListener2 progressListener, CancelSignal cancelSignal, boolean isPlainBody, long startTime) {
        // With no output stream there is no chunk callback; the body then comes back with the
        // headers and is stored by onHeaders.
        return this.output == null ? null : new ResponseCallback(this, startTime, latch, isPlainBody, progressListener, cancelSignal);
    }

    /**
     * Used by ResponseCallback: records the response metadata, and counts the latch down only when
     * countDown is set (from execute).
     */
    final void onResponse(HttpResult response, CountDownLatch latch, boolean countDown) {
        setResponseHeaders(response.getHeaders());
        this.statusCode = response.getStatusCode();
        this.resultCode = response.getResultCode();
        this.contentLength = response.getContentLength();
        if (this.flushOutput) {
            try {
                AppStorage.checkSpace(this.contentLength);
            } catch (StorageException e) {
                // If there is not enough storage for contentLength bytes, the waiting caller is
                // released before any body is written.
                latch.countDown();
            }
        }
        if (countDown) {
            latch.countDown();
        }
    }

    /**
     * Writes one body chunk into output; any failure marks the whole request cancelled and reports
     * statusCode to statusCodeReader.
     */
    final void writeChunk(ProgressListener2 progressListener, CancelSignal abortBody, BaseConnection statusCodeReader, int statusCode, ByteSource chunkSource, long length) {
        InputStream inputStream = null;
        try {
            // Chunks that arrive after a cancel are dropped.
            if (this.cancelled.get()) {
                return;
            }
            byte[] chunk = BytesToStringDecoder.readBytes(chunkSource);
            if (chunk == null) {
                return;
            }
            inputStream = new BufferedInputStream(new ByteArrayInputStream(chunk));
            // Gets the count already written and the expected total length, so the copy continues
            // where the previous chunk ended.
            StreamCopier.copy(inputStream, this.output, this.bytesWritten, length, progressListener, abortBody, false);
            this.bytesWritten += (long) chunk.length;
        } catch (CancelledException e) {
            // Both a cancel and any other exception take the same path, so execute and executeWith
            // see it as a cancellation.
            this.cancelled.set(true);
            statusCodeReader.onStatusCode(statusCode);
        } catch (Exception e) {
            this.cancelled.set(true);
            statusCodeReader.onStatusCode(statusCode);
        } finally {
            // The output is flushed after every chunk, even a failed one, so the bytes written so
            // far reach the underlying stream.
            if (this.output != null) {
                try {
                    this.output.flush();
                } catch (IOException e) {
                }
            }
            IoUtils.closeQuietly(inputStream);
        }
    }

    private HeaderCallbackApi createHeaderListener(CountDownLatch latch, long startTime) {
        return new HeaderCallback(this, latch, startTime);
    }

    /**
     * Used by HeaderCallback: keeps the body as a string only when no output stream is set, stores
     * the metadata, notifies the listener on the callback thread and then releases the waiting
     * caller.
     */
    final void onHeaders(HttpResult headerResponse, CountDownLatch latch) {
        if (this.output == null) {
            byte[] f = headerResponse.getBody() != null ? headerResponse.getBody().toByteArray() : null;
            // An empty or missing body leaves responseBody unchanged.
            if (f != null && f.length > 0) {
                this.responseBody = StreamCopier.readString(new ByteArrayInputStream(f));
            }
        }
        setResponseHeaders(headerResponse.getHeaders());
        this.statusCode = headerResponse.getStatusCode();
        this.resultCode = headerResponse.getResultCode();
        this.contentLength = headerResponse.getContentLength();
        if (this.listener != null) {
            this.listener.onComplete();
        }
        latch.countDown();
    }

    /**
     * Builds a new map on every call, so earlier headers are dropped; a null map gives an empty
     * one.
     */
    private void setResponseHeaders(Map<String, String> responseHeaders2) {
        Map hashMap = new HashMap();
        if (responseHeaders2 != null) {
            for (Map.Entry entry : responseHeaders2.entrySet()) {
                hashMap.put(toHeaderCase((String) entry.getKey()), entry.getValue());
            }
        }
        this.responseHeaders = hashMap;
    }

    /**
     * Capitalises each dash-separated part, e.g. "content-type" becomes "Content-Type". A key with
     * no inner dash, such as "etag" or "etag-", comes back unchanged because the split gives one
     * part.
     */
    private static String toHeaderCase(String str) {
        String[] split = str.split("-");
        if (split == null || split.length <= 1) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (String str2 : split) {
            int index2 = index + 1;
            if (index > 0) {
                sb.append("-");
            }
            // An empty part, as in "x--y", adds nothing but keeps its dash, giving "X--Y".
            if (str2 != null && str2.length() != 0) {
                sb.append(Character.toUpperCase(str2.charAt(0))).append(str2.length() > 1 ? str2.substring(1) : "");
            }
            index = index2;
        }
        return sb.toString();
    }

    // Declared like ObsConnection.getStatusCode, whose callers treat the status as part of the
    // exchange that may have failed.
    @Override
    public final int getStatusCode() throws IOException {
        return this.statusCode;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Null until a response has been received; after that it holds the header-cased copy from
        // setResponseHeaders.
        return this.responseHeaders;
    }

    public final String getResponseBody() {
        return this.responseBody;
    }

    @Override
    public final void disconnect() {
        // Only clears the secure flag, so later requests send secure=false until setOption runs
        // again.
        this.secure = false;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
