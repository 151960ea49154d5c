package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One request sent over a transport connection (HTTP/1.1 or a multiplexed stream): where it goes,
 * its headers and body, and the listeners told of its response. The response head goes to the
 * header listener once; streamed body data goes to the chunk callback. A failed write may be
 * retried a few times before the request fails.
 */
public class HttpConnection {

    private static final int MAX_RETRIES = 2;

    /** Protocol version written in the request line / version header. */
    public enum Version {
        HTTP_1_1("HTTP/1.1");

        private final String name;

        private Version(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }

    /** Per-request switches read by the request writers. */
    public static final class Flags {
        private volatile boolean canceled;
        private final boolean allHeaders;

        Flags(boolean allHeaders) {
            this.allHeaders = allHeaders;
        }

        public final boolean isCanceled() {
            return canceled;
        }

        public final void cancel() {
            canceled = true;
        }

        /** True when the request must carry every header, not the cached reduced set. */
        public final boolean requiresAllHeaders() {
            return allHeaders;
        }
    }

    private final AdTypeKeys category;
    private final ProxyType proxyType;
    private final String uri;
    private final String host;
    private final Map<String, String> headers;
    private final ByteBody body;
    private final long timeout;
    private final boolean ssl;
    private final RequestMethod method;
    private final HeaderCallbackApi headerListener;
    private final Flags flags;

    /** Streamed-data listener; null when the whole response goes to the header listener. */
    public final ChunkCallback callback;

    private Endpoint endpoint;
    private BaseConnection connection;
    private HttpResult result = new HttpResult();
    private boolean forcedRoute;
    private byte priority;
    private int retries;
    private boolean done;

    public HttpConnection(AdTypeKeys category, ProxyType proxyType, String uri, Map<String, String> headers,
            ByteBody body, long timeout, boolean ssl, HeaderCallbackApi headerListener) {
        this(category, proxyType, null, uri, "POST", headers, body, timeout, ssl, headerListener, null);
    }

    public HttpConnection(AdTypeKeys category, ProxyType proxyType, String host, String uri, String method,
            Map<String, String> headers, ByteBody body, long timeout, boolean ssl,
            HeaderCallbackApi headerListener, ChunkCallback callback) {
        this.category = category;
        this.proxyType = proxyType;
        this.host = host;
        this.uri = uri;
        this.method = RequestMethod.of(method);
        this.headers = headers != null ? headers : new HashMap<String, String>();
        this.body = body != null ? body : new ByteBody(new byte[0]);
        this.timeout = timeout;
        this.ssl = ssl;
        this.headerListener = headerListener;
        this.callback = callback;
        this.flags = new Flags(proxyType != null && proxyType.requiresFullHeaders());
    }

    public static Version getVersion() {
        return Version.HTTP_1_1;
    }

    public static Version getHttpVersion() {
        return getVersion();
    }

    public AdTypeKeys getCategory() {
        return category;
    }

    public AdTypeKeys getTypeKey() {
        return category;
    }

    public AdTypeKeys getRequestKey() {
        return category;
    }

    public ProxyType getProxyType() {
        return proxyType;
    }

    public ProxyType getType() {
        return proxyType;
    }

    public boolean isLongPolling() {
        return proxyType == ProxyType.LONG_POLLING;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public String getScheme() {
        return ssl ? "https" : "http";
    }

    /** Host header: the one given, else the endpoint's. */
    public String getHost() {
        if (host != null && host.length() > 0) {
            return host;
        }
        return endpoint != null ? endpoint.getHost() : "";
    }

    /** Request path with query, as written on the request line. */
    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return uri;
    }

    /** Path without the query. */
    public String getPath() {
        int q = uri == null ? -1 : uri.indexOf('?');
        return q < 0 ? uri : uri.substring(0, q);
    }

    public String getServiceName() {
        return proxyType != null ? proxyType.getPath() : "";
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public ByteBody getBody() {
        return body;
    }

    public long getTimeout() {
        return timeout;
    }

    public Flags getFlags() {
        return flags;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public boolean isCompressed() {
        return Boolean.TRUE.equals(body.isCompressed());
    }

    /** Whether the body is one the app encrypts: requests to the talk server. */
    public boolean getEncryptionTarget() {
        return category == AdTypeKeys.TALK;
    }

    public boolean isEncryptionAllowed() {
        return isCompressed();
    }

    public boolean isForcedRoute() {
        return forcedRoute;
    }

    public void setForcedRoute(boolean forcedRoute) {
        this.forcedRoute = forcedRoute;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public BaseConnection getConnection() {
        return connection;
    }

    public void setConnection(BaseConnection connection) {
        this.connection = connection;
    }

    public synchronized HttpResult getResult() {
        return result;
    }

    /** Still waiting for its response: neither completed nor failed. */
    public synchronized boolean isActive() {
        return !done;
    }

    public boolean isAwaitingResponse() {
        return isActive() && !flags.isCanceled();
    }

    /** Whether a failed write may be sent again. */
    public synchronized boolean shouldRetry(Throwable cause) {
        return !done && !flags.isCanceled() && retries < MAX_RETRIES;
    }

    public boolean canRetry(Throwable cause) {
        return shouldRetry(cause);
    }

    /** Clears the response state before the request is sent again. */
    public synchronized void prepareRetry() {
        retries++;
        result = new HttpResult();
    }

    public void reset() {
        prepareRetry();
    }

    /** Response head is in: tells the chunk callback, if any. */
    public void onHeaders(HttpResult response) {
        if (callback != null) {
            callback.onHeaders(response);
        }
    }

    /** A piece of a streamed body; attachment holds the expected length when known. */
    public void onData(BaseConnection parent, int streamId, ByteSource content, Object attachment) {
        if (callback == null) {
            return;
        }
        long length = attachment instanceof Number ? ((Number) attachment).longValue() : getResult().getContentLength();
        callback.onChunk(content, length, parent, getResult().getStatusCode());
    }

    /** Delivers the response once to the header listener. */
    public void complete() {
        HttpResult r;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            r = result;
        }
        if (headerListener != null) {
            headerListener.onHeaders(this, r);
        }
    }

    /** Fails the request once: the listener gets a result carrying the error. */
    public void fail(Throwable cause) {
        synchronized (this) {
            if (done) {
                return;
            }
            result.setError(cause);
        }
        complete();
    }

    public void onError(Throwable cause) {
        fail(cause);
    }
}
