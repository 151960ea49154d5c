/*
 * Downloads one URL through a DownloadHttpClient, either as a stream (openStream, then release) or
 * into a file (download). Both paths build a GET in makeRequest2, which may swap the host for a
 * resolved address and add a Range header to resume a partial file. executeRequest then follows up
 * to three redirects and accepts only 200 or 206. writeToFile appends or overwrites, reports
 * Progress to the listener and checks the final size. setClient must be called before each
 * request, because closing a response clears the client; subclasses hook in through
 * prepareRequest, onHeaders, onStart, onFailure and handleError.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Extends CancelableTask for checkCanceled, isCanceled and the cancel helpers used while reading;
 * P is a parameter passed to prepareRequest and returned by getParam.
 */
public class AbstractFileDownloader<P> extends CancelableTask implements
        Downloader3<P> {
    protected final Logger6 log = LogManager.getLogger();
    protected final String url;
    protected final P param;
    /**
     * Optional; when null no Progress is created and the notify interval falls back to 8192 bytes.
     */
    protected final DownloadOptions listener;
    /**
     * When true, an existing non-empty target file is resumed: makeRequest2 asks for the missing
     * bytes, and writeToFile appends if the server's Content-Range starts at the file's length.
     */
    protected final boolean resume;
    /**
     * Null means URLs are requested as given; see setResolver.
     */
    protected HostResolver resolver;
    /**
     * Volatile and cleared by closeResponse after every request, so each openStream or download
     * needs a fresh setClient call first.
     */
    protected volatile DownloadHttpClient client;
    /**
     * Set only by openStream; getContentLength2 reads its entity length and release consumes it.
     */
    protected HttpResponse response;
    private boolean stopped = false;

    /**
     * The fourth argument becomes the resume flag.
     */
    public AbstractFileDownloader(String url, P param, DownloadOptions listener, boolean verbose) {
        this.url = url;
        this.param = param;
        this.listener = listener;
        this.resume = verbose;
    }

    public AbstractFileDownloader(String url, P param, DownloadOptions listener) {
        this(url, param, listener, false);
    }

    @Override
    public final void release(InputStream response) {
        // Closes the stream from openStream and consumes the held response; the field is cleared,
        // so getContentLength2 returns -1 afterwards.
        closeResponse(response, this.response);
        this.response = null;
        this.client = null;
    }

    @Override
    public final InputStream openStream() throws CancelException {
        // Throws IllegalStateException before any request if setClient was not called since the
        // last close.
        this.checkClient();
        HttpUriRequest request = null;
        try {
            this.checkCanceled();
            if (this.log.isLoggable(LogLevel.VERBOSE)) {
                this.log.verbose("{0} Stream download starts.\n > url={1}", "[FileDownloader]", this.url);
            }
            // A null file means no Range header is added.
            request = this.makeRequest2(null);
            this.response = this.executeRequest(request, null);
            this.checkCanceled();
            // The caller owns this stream and must hand it back to release.
            return this.response.getEntity().getContent();
        } catch (CancelException ex) {
            // The in-flight request is aborted before the response is released; request is still
            // null when the cancel came before makeRequest2.
            HttpRequestHelper.abort(request);
            this.release((InputStream) null);
            throw ex;
        } catch (IOException ex) {
            this.release((InputStream) null);
            // Rethrown unchecked through sneakyThrow, since openStream declares only
            // CancelException.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void download(File file) throws IOException {
        this.checkClient();
        HttpResponse responseLocal = null;
        // Kept locally because writeToFile's finally calls closeResponse, which nulls this.client
        // before this catch runs; the SocketException branch still needs that client to reset it.
        DownloadHttpClient activeClient = this.client;
        HttpUriRequest request = null;
        try {
            this.checkCanceled();
            request = this.makeRequest2(file);
            logRequest(request, file);
            responseLocal = this.executeRequest(request, file);
            this.writeToFile(responseLocal, file);
        } catch (IOException ex) {
            if (this.log.isLoggable(LogLevel.VERBOSE)) {
                this.log.verboseError(ex, "{0} file download is failed.\n > url={1}\n > file={2}", "[FileDownloader]", this.url, file.getAbsolutePath());
            }
            // The subclass hook runs for every IOException, cancellation included, before the
            // exception is sorted below.
            this.onFailure(ex);
            if (ex instanceof CancelException) {
                HttpRequestHelper.abort(request);
            } else if (ex instanceof SocketException) {
                DownloadHttpClient client = activeClient;
                if (client != null) {
                    // A socket failure resets the client that carried the request.
                    client.reset();
                }
                String msg = ex.getMessage();
                // Only these two message fragments are rethrown wrapped in ResponseCodeException2;
                // any other SocketException propagates unchanged.
                if (msg != null && (msg.indexOf("Connection reset") >= 0 || msg.indexOf("Broken pipe") >= 0)) {
                    throw new ResponseCodeException2(ex);
                }
            }
            throw ex;
        } finally {
            // Consumes the response on success and failure alike; responseLocal stays null if
            // executeRequest threw.
            this.closeResponse(null, responseLocal);
        }
    }

    @Override
    public final long getContentLength2() {
        // Returns -1 when no openStream response is held; otherwise it returns the entity length,
        // which HttpClient reports as negative when unknown.
        return (this.response != null ? this.response.getEntity().getContentLength() : -1L);
    }

    public final P getParam() {
        return this.param;
    }

    public final String getUrl() {
        return this.url;
    }

    protected void checkClient() {
        if (this.client == null) {
            throw new IllegalStateException("HttpClient isn't initialized.");
        }
    }

    /**
     * Only 200 and 206 pass; 206 is the answer to a Range request. Any other code, including a
     * redirect that was not followed, is thrown unchecked as HttpStatusException and handled in
     * executeRequest's catch.
     */
    protected void checkStatus(int statusCode) {
        switch (statusCode) {
            case 200:
            case 206:
                return;
            default:
                throw sneakyThrow(new HttpStatusException(statusCode));
        }
    }

    /**
     * Called with all response headers once the status has passed checkStatus, just before the
     * response is returned.
     */
    protected void onHeaders(Header[] headers) {
    }

    protected final void closeResponse(InputStream resultStream, HttpResponse responseToClose) {
        // While canceled, closing is handed to TaskExecutor as a ResponseCloseTask instead of
        // being done inline.
        if (this.isCanceled()) {
            TaskExecutor.execute(new ResponseCloseTask(resultStream, responseToClose));
        } else {
            IoUtils.closeQuietly(resultStream);
            HttpRequestHelper.consume(responseToClose);
        }
        // Cleared on every close, which is why checkClient demands a new setClient for each
        // request.
        this.client = null;
    }

    protected HttpStatusException handleError(HttpStatusException ex, File file) {
        int statusCode = ex.statusCode;
        // A 4xx response deletes the target file, for example a partial file whose Range got 416;
        // 5xx and other codes leave it in place for a later resume.
        if (file != null && 400 <= statusCode && statusCode < 500) {
            file.delete();
        }
        return ex;
    }

    /**
     * Subclass hook that may add headers or return a different request; it is called last in
     * makeRequest2.
     */
    protected HttpUriRequest prepareRequest(HttpUriRequest request, P param, File file) {
        return request;
    }

    protected final void logRequest(HttpUriRequest request, File file) {
        if (this.log.isLoggable(LogLevel.VERBOSE)) {
            // The builder comes from a pool and goes back to it after logging.
            StringBuilder sb = StringBuilderPool.getInstance().acquire();
            sb.append("[FileDownloader] File download starts.\n > url=").append(this.url)
                    .append("\n > file=").append(file.getAbsolutePath()).append("\n > headers={");
            for (Header header : request.getAllHeaders()) {
                sb.append("\n   ").append(header.getName()).append(':').append(header.getValue());
            }
            sb.append("\n}");
            this.log.verboseRaw(sb.toString());
            StringBuilderPool.getInstance().release(sb);
        }
    }

    protected final HttpUriRequest makeRequest2(File file) {
        // urlInfo[1] holds the original host name only when the URL was rewritten to a resolved
        // address.
        String[] urlInfo = this.resolveUrl(this.url);
        String resolvedUrl = urlInfo[0];
        String host = urlInfo[1];
        HttpUriRequest request = new HttpGet(resolvedUrl);
        if (host != null) {
            // Keeps the Host header at the original name after the URL itself was rewritten to an
            // IP.
            request.setHeader("Host", host);
        }

        // Resume needs the flag and an existing regular file; a 0-byte file sends no Range.
        boolean isResume = this.resume && file != null && file.isFile();
        if (isResume) {
            long fileBytes = file.length();
            if (0L < fileBytes) {
                // An open-ended range from the current size: a 1500-byte file asks for
                // bytes=1500-.
                String range = "bytes=" + fileBytes + '-';
                request.addHeader("Range", range);
                if (this.log.isLoggable(LogLevel.VERBOSE)) {
                    this.log.verbose("[FileDownloader] makeRequest() : Range = " + range);
                }
            }
        }
        return this.prepareRequest(request, this.param, file);
    }

    protected void onStart(File file) {
    }

    protected void onFailure(IOException ex) {
    }

    protected final HttpResponse executeRequest(HttpUriRequest request, File file) {
        int redirectCount = 0;
        // Redirect targets are resolved against the last unresolved URL, not against the rewritten
        // address.
        String baseUrl = this.url;
        HttpResponse resultResponse = null;
        while (true) {
            try {
                if (this.log.isLoggable(LogLevel.VERBOSE)) {
                    this.log.verbose("{0} request() : {1}", "[FileDownloader]", request.getURI());
                }
                resultResponse = this.client.execute(request);
                int statusCode = resultResponse.getStatusLine().getStatusCode();
                switch (statusCode) {
                    case 300:
                    case 301:
                    case 302:
                    case 303:
                    case 307:
                        // Follows at most three redirects, keeping the original headers.
                        if (++redirectCount < 4) {
                            Header locationHeader = resultResponse.getFirstHeader("Location");
                            String locationValue = locationHeader != null ? locationHeader.getValue() : null;
                            if (locationValue != null && locationValue.length() > 0) {
                                // Relative values are resolved: a base path /x/y with Location z
                                // gives /x/z.
                                locationValue = URI.create(baseUrl).resolve(locationValue).toString();
                                baseUrl = locationValue;
                                String[] urlInfo = this.resolveUrl(locationValue);
                                String resolvedUrl = urlInfo[0];
                                String host = urlInfo[1];
                                HttpGet newRequest = new HttpGet(resolvedUrl);
                                Header[] headers = request.getAllHeaders();
                                if (headers != null) {
                                    for (Header header : headers) {
                                        if (!"Host".equals(header.getName())) {
                                            // Range headers carry over too, so a resumed download
                                            // stays ranged across redirects; the old Host is
                                            // dropped and set again below only if the new target
                                            // was resolved.
                                            newRequest.setHeader(header);
                                        }
                                    }
                                }
                                if (host != null) {
                                    newRequest.setHeader("Host", host);
                                }
                                // The redirect's body is consumed before the next execute so its
                                // connection can be reused.
                                HttpRequestHelper.consume(resultResponse);
                                request = newRequest;
                                continue;
                            }
                        }
                        // Reached when there is no usable Location or on the fourth redirect;
                        // checkStatus then throws for the 3xx code.
                        break;
                }
                this.checkStatus(statusCode);
                this.onHeaders(resultResponse.getAllHeaders());
                return ResponseUtils.wrap(resultResponse);
            } catch (HttpStatusException ex) {
                // May delete the file for 4xx codes; the response is consumed before the exception
                // leaves.
                this.handleError(ex, file);
                HttpRequestHelper.consume(resultResponse);
                throw sneakyThrow(ex);
            } catch (IOException ex) {
                HttpRequestHelper.consume(resultResponse);
                throw sneakyThrow(ex);
            }
        }
    }

    protected final void writeToFile(HttpResponse response, File file)
            throws IOException {
        this.checkCanceled();
        int notifyBytes;
        // Progress exists only with a listener; every later use sits behind the same null check.
        Progress progress = (this.listener != null ? new Progress() : null);
        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = response.getEntity().getContent();
            boolean append = false;
            if (this.resume && file.isFile()) {
                long fileBytes = file.length();
                if (0L < fileBytes) {
                    Header header = response.getFirstHeader("Content-Range");
                    // Without a Content-Range header, as with a plain 200, append stays false and
                    // the file is rewritten from the start.
                    if (header != null) {
                        if (this.log.isLoggable(LogLevel.VERBOSE)) {
                            this.log.verbose("{0} openFileOutputStream()\n > fileBytes = {1}\n > Content-Range = {2}", "[FileDownloader]", fileBytes, header.getValue());
                        }
                        String headerValue = header.getValue().trim();
                        // Appends only if Content-Range starts at the local size: with 1024 bytes
                        // on disk, "bytes 1024-2047/2048" passes, while "bytes 0-2047/2048"
                        // deletes the file and fails.
                        append = headerValue.startsWith("bytes") && headerValue.substring(5).trim().startsWith(String.valueOf(fileBytes));
                        if (!append) {
                            file.delete();
                            throw new IOException("not same range : file bytes=" + fileBytes + ", Content-Range=" + headerValue);
                        }
                    }
                }
            }

            // Opening without append truncates the file, so the size read below is zero in that
            // case.
            output = new FileOutputStream(file, append);
            this.onStart(file);
            long contentLength = response.getEntity().getContentLength();
            // The expected final size is the entity length plus the bytes already on disk: 1024
            // appended plus 1024 content gives 2048. A negative content length stays negative and
            // turns off the size check.
            long expectedLength = contentLength;
            if (0L <= expectedLength && file.isFile()) {
                expectedLength += file.length();
            }
            if (this.listener != null) {
                // Starts at the bytes already present, so a resumed download reports from its
                // offset.
                progress.current = (file.isFile() ? file.length() : 0L);
                progress.total = expectedLength;
                this.listener.onProgress(progress);
            }
            if (this.log.isLoggable(LogLevel.VERBOSE)) {
                this.log.verbose("{0} File downloading.\n > url={1}\n > content length={2}", "[FileDownloader]", this.url, contentLength);
            }
            // Uses the listener's notify interval when it is positive, otherwise 8192 bytes.
            notifyBytes = this.listener != null && this.listener.getNotifyBytes() > 0 ? this.listener.getNotifyBytes() : 8192;
            byte[] buffer = new byte[8192];
            int totalBytes = 0;
            int numRead = 0;
            int notifyCount = 0;
            int offset;
            // Each read fills the 8192-byte buffer from totalBytes onward; offset holds the count
            // just read, not a position. The buffer goes to disk only when full, so reads of 5000
            // and 3192 bytes make one write.
            while (-1 != (offset = input.read(buffer, totalBytes, 8192 - totalBytes))) {
                if (this.stopped) {
                    this.cancel3();
                }
                if (offset > 0) {
                    totalBytes += offset;
                    if (8192 == totalBytes) {
                        output.write(buffer);
                        totalBytes = 0;
                    }
                    if (this.listener != null) {
                        notifyCount += offset;
                        if (notifyBytes <= notifyCount) {
                            // Progress advances in steps of at least notifyBytes: with 4096 and
                            // reads of 3000 bytes, nothing is reported after the first read and
                            // 6000 is added after the second.
                            progress.current = notifyCount + progress.current;
                            this.listener.onProgress(progress);
                            notifyCount = 0;
                        }
                    }
                }
                // Cancellation is checked after each read; numRead marks that the loop stopped
                // early.
                if (this.isCanceled()) {
                    numRead = 1;
                    break;
                }
            }

            // Writes whatever partial buffer is left.
            if (totalBytes > 0) {
                output.write(buffer, 0, totalBytes);
            }
            output.flush();
            // Canceled before the whole content arrived.
            if (numRead != 0 && (contentLength < 0L || file.length() < expectedLength)) {
                // A cancel that came after the last byte arrived is treated as success.
                this.throwCanceled();
            }

            // Checked only with a known length: a size mismatch deletes the file, for example 2048
            // expected but 1900 on disk.
            if (0L <= contentLength) {
                long fileLength = file.length();
                if (expectedLength != fileLength) {
                    file.delete();
                    throw new IOException("downloaded file is corrupted. e=" + expectedLength + ", a=" + fileLength);
                }
            }

            if (this.listener != null) {
                // Adds the bytes read since the last notification; with unknown length the total
                // is set to the final count.
                progress.current += notifyCount;
                if (contentLength < 0L) {
                    progress.total = progress.current;
                }
                this.listener.onProgress(progress);
            }
            if (this.log.isLoggable(LogLevel.VERBOSE)) {
                this.log.verbose("{0} File download is completed.\n > url={1}\n > file={2}", "[FileDownloader]", this.url, file.getAbsolutePath());
            }
        } finally {
            // Closes the entity stream (deferred if canceled) and clears the client; the output
            // stream is closed separately.
            this.closeResponse(input, null);
            IoUtils.closeQuietly(output);
        }
    }

    // Replaces the host of the url by its resolved address; returns {url, original host or null}.
    private String[] resolveUrl(String inputUrl) {
        String host = null;
        // Without a resolver the URL is returned untouched with a null host.
        if (this.resolver != null) {
            boolean isHttps = false;
            if (inputUrl != null && inputUrl.length() >= 5) {
                char[][] httpPrefix = new char[][]{
                        {'h', 'H'}, {'t', 'T'}, {'t', 'T'}, {'p', 'P'}, {'s', 'S'}
                };

                isHttps = true;
                for (int i = 0; i < 5; ++i) {
                    char c = inputUrl.charAt(i);
                    if (c != httpPrefix[i][0] && c != httpPrefix[i][1]) {
                        isHttps = false;
                        break;
                    }
                }
            }

            String scheme = (isHttps ? "https://" : "http://");
            // A '[' right after the scheme marks an IPv6 literal, which is never resolved.
            if (inputUrl.charAt(scheme.length()) != '[') {
                int hostStart = scheme.length();
                // The host runs to the first '/' after the scheme, or to the end of the string.
                int pathStart = inputUrl.indexOf('/', hostStart);
                if (pathStart < 0) {
                    pathStart = inputUrl.length();
                }
                host = inputUrl.substring(hostStart, pathStart);
                int colonPos = host.indexOf(':');
                int port = -1;
                if (colonPos >= 0) {
                    // The text after ':' goes to DateUtils2.parseInt with -1; a negative port is
                    // left out of the rebuilt URL, and host keeps only the name.
                    port = DateUtils2.parseInt(host.substring(colonPos + 1), -1);
                    host = host.substring(0, colonPos);
                }

                if (!HttpRequestHelper.isIpAddress(host)) {
                    InetAddress address = this.resolver.resolve(host);
                    if (address != null) {
                        String addressString = address.getHostAddress();
                        // IPv6 addresses need brackets inside a URL.
                        boolean needBracket = address instanceof Inet6Address
                                && addressString.charAt(0) != '[';
                        if (addressString != null && addressString.length() > 0) {
                            StringBuilder sb = StringBuilderPool.getInstance().acquire();
                            // A host with port 8080 and path /a, resolved to an IPv6 address,
                            // becomes the scheme, the bracketed address, :8080 and /a.
                            String resolvedUrl = sb.append(scheme)
                                    .append(needBracket ? "[" : "")
                                    .append(addressString)
                                    .append(needBracket ? "]" : "")
                                    .append(port >= 0 ? ":" : "")
                                    .append(port >= 0 ? String.valueOf(port) : "")
                                    .append(inputUrl.substring(pathStart))
                                    .toString();
                            inputUrl = resolvedUrl;
                            StringBuilderPool.getInstance().release(sb);
                            // Records the original name through HostResolver's static setter on
                            // success; every other branch records null.
                            HostResolver.setResolvedHost(host);
                        } else {
                            HostResolver.setResolvedHost((String) null);
                            host = null;
                        }
                    } else {
                        HostResolver.setResolvedHost((String) null);
                        host = null;
                    }
                } else {
                    HostResolver.setResolvedHost((String) null);
                    host = null;
                }
            } else {
                HostResolver.setResolvedHost((String) null);
                host = null;
            }
        }
        return new String[]{inputUrl, host};
    }

    public final void setResolver(HostResolver resolver) {
        // A resolver that HostResolver.isAvailable rejects is stored as null, which turns
        // resolution off.
        if (!HostResolver.isAvailable(resolver)) {
            resolver = null;
        }
        this.resolver = resolver;
    }

    public final void setClient(DownloadHttpClient client) {
        // Must be called before each openStream or download; see checkClient.
        this.client = client;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(ex), so the
        // compiler sees the path end; the unchecked cast to T is erased and the original exception
        // propagates unchanged.
        throw (T) thrown;
    }
}
