package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.URL;
import java.util.Map;

import jp.quatenex.line.androig.common.ApplicationHolder;

/**
 * Entry point of the app's HTTP transport: turns a URL, headers and body into an HttpConnection
 * and hands it to RequestDispatcher, which picks the endpoint and pooled connection. Sync options
 * send on the calling thread; otherwise the request goes through the dispatcher's executor and its
 * listener hears the response on the response executor.
 * Long-polling control is forwarded to the dispatcher.
 */
public final class ConnectionManager {

    private static final ConnectionManager instance = new ConnectionManager();

    private final RequestDispatcher dispatcher = RequestDispatcher.getInstance();

    private ConnectionManager() {
    }

    private final ConnectionObserver connectionObserver = new ConnectionObserver();

    /** The app's overall connection state, fed by its connections. */
    public final ConnectionObserver getConnectionObserver() {
        return connectionObserver;
    }

    /** The connection state observer, for listeners waiting for the connection to come back. */
    public final ConnectionObserver getObserver() {
        return connectionObserver;
    }

    /** Where connections report opening and closing. */
    public final ConnectionObserver getStateListener() {
        return connectionObserver;
    }

    public static ConnectionManager getInstance() {
        return instance;
    }

    /** The dispatcher's timer, which read timeouts of the pipelines are scheduled on. */
    /** Which headers go out, and under which names, once a session value is stored. */
    public final HeaderRegistry.HeaderPolicy getHeaderPolicy() {
        return HeaderRegistry.getInstance().getConfig();
    }

    public final WheelTimer getTimer() {
        return dispatcher.getTimer();
    }

    public static boolean isWifiConnected() {
        return RequestDispatcher.isWifiConnected();
    }

    /** Whether any network is connected now. */
    public final boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationHolder.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Streams the response: the head to headerListener, body chunks to chunkCallback. */
    public final void send(AdTypeKeys category, ProxyType proxyType, URL url, String method,
            Map<String, String> headers, ByteBody body, RequestOptions options,
            HeaderCallbackApi headerListener, ChunkCallback chunkCallback) {
        submit(create(category, proxyType, url, null, method, headers, body, options, headerListener, chunkCallback), options);
    }

    /** Whole response to callback once. */
    public final void execute(AdTypeKeys category, ProxyType proxyType, URL url, String method,
            Map<String, String> headers, ByteBody body, RequestOptions options, HeaderCallbackApi callback) {
        submit(create(category, proxyType, url, null, method, headers, body, options, callback, null), options);
    }

    /** POSTs data to url with the given Host header (empty for the endpoint's own host). */
    public final void sendRequest(AdTypeKeys category, ProxyType proxyType, URL url, String host,
            Map<String, String> headers, byte[] data, RequestOptions options, HeaderCallbackApi callback) {
        submit(create(category, proxyType, url, host, "POST", headers, new ByteBody(data), options, callback, null), options);
    }

    /** Same as sendRequest for a body already wrapped; host may be empty. */
    public final void dispatch(AdTypeKeys category, ProxyType proxyType, URL url, String host,
            Map<String, String> headers, ByteBody body, RequestOptions options, HeaderCallbackApi callback) {
        submit(create(category, proxyType, url, host, "POST", headers, body, options, callback, null), options);
    }

    public final void requestAsync(HttpConnection request) {
        dispatcher.requestAsync(request);
    }

    public final void scheduleRelease() {
        dispatcher.scheduleRelease();
    }

    /** Server asked to stop: retryAfter is the Retry-After value, -1 when absent. */
    public final void stopLegy(int retryAfter) {
        RequestDispatcher.stopLegy(retryAfter);
    }

    public final BaseConnection getLongPollingConnection() {
        return dispatcher.getLongPollingConnection();
    }

    public final boolean disconnectLongPolling() {
        return dispatcher.disconnectLongPolling();
    }

    public final void cancelLongPolling(ResponseCallback callback) {
        dispatcher.cancelLongPolling(callback);
    }

    private static HttpConnection create(AdTypeKeys category, ProxyType proxyType, URL url, String host,
            String method, Map<String, String> headers, ByteBody body, RequestOptions options,
            HeaderCallbackApi headerListener, ChunkCallback chunkCallback) {
        String uri = url.getFile();
        if (uri == null || uri.length() == 0) {
            uri = "/";
        }
        if (host == null || host.length() == 0) {
            host = url.getHost();
        }
        boolean ssl = options != null ? options.isSecure() : "https".equalsIgnoreCase(url.getProtocol());
        if (headerListener != null && (options == null || !options.isSync())) {
            headerListener = onResponseExecutor(headerListener);
        }
        return new HttpConnection(category, proxyType, host, uri, method, headers, body,
                proxyType.getTimeout(), ssl, headerListener, chunkCallback);
    }

    /**
     * An async request's listener hears its response on the response executor, not on the I/O
     * worker that read it, so a listener that waits for other responses lets the worker read them.
     */
    private static HeaderCallbackApi onResponseExecutor(final HeaderCallbackApi listener) {
        return new HeaderCallbackApi() {
            @Override
            public void onHeaders(final HttpConnection connection, final HttpResult result) {
                ExecutorManager.getInstance().executeResponse(new Runnable() {
                    @Override
                    public void run() {
                        listener.onHeaders(connection, result);
                    }
                });
            }
        };
    }

    /** Sync requests are sent here; failures reach the request's listener either way. */
    private void submit(HttpConnection request, RequestOptions options) {
        if (options == null || !options.isSync()) {
            dispatcher.requestAsync(request);
            return;
        }
        try {
            dispatcher.request(request);
        } catch (Exception e) {
            request.fail(e);
        }
    }
}
