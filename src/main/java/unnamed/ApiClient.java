package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import jp.quatenex.line.androig.util.ThreadPools;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * Sends the JSON API requests of the timeline, home and home API servers. The request's url
 * already points at the endpoint's server; a response handler turns the response into the
 * result and throws for an error code. With the fallback option a request that fails with an
 * I/O error is sent once more. Failures reach blocking callers unchanged (I/O errors
 * undeclared) and async callers through onError.
 */
public final class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    private final HttpClient client = new DefaultHttpClient(new PoolingClientConnectionManager());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** Runs the request on this thread and returns its result together with the request. */
    public <T> RequestResult<T> execute(ServerEndpoint2 endpoint, HttpRequestBase request,
            ResponseHandler<T> handler, RequestOptions2 options) {
        return new RequestResult<T>(request, executeSync(endpoint, request, handler, options, null));
    }

    /** Runs the request on this thread; abortable (may be null) lets a caller abort it. */
    public <T> T execute(ServerEndpoint2 endpoint, HttpUriRequest request,
            ResponseHandler<T> handler, RequestOptions2 options, AbortableRequest abortable) {
        return executeSync(endpoint, request, handler, options, abortable);
    }

    public <T> T executeSync(ServerEndpoint2 endpoint, HttpUriRequest request,
            ResponseHandler<T> handler, RequestOptions2 options, AbortableRequest abortable) {
        if (abortable != null) {
            abortable.request = request;
        }
        // Requests built without the common headers (the GET calls) get the endpoint's here.
        if (endpoint != null && !request.containsHeader("X-Line-ChannelToken")) {
            RequestHeaders.setHeaders(request, endpoint);
        }
        if (!request.containsHeader("User-Agent")) {
            request.setHeader("User-Agent", AppIdentity.getUserAgent());
        }
        try {
            try {
                return client.execute(request, handler);
            } catch (IOException e) {
                if (options == null || !options.fallback || request.isAborted()) {
                    throw e;
                }
                return client.execute(request, handler);
            }
        } catch (IOException e) {
            throw ApiClient.<RuntimeException>sneakyThrow(e);
        } finally {
            if (abortable != null) {
                abortable.request = null;
            }
        }
    }

    public <T> CancellableRequest<T> executeAsync(ServerEndpoint2 endpoint, HttpRequestBase request,
            ResponseHandler<T> handler, ResultCallback6<T> callback, RequestOptions2 options) {
        return executeAsync(null, endpoint, request, handler, callback, options);
    }

    /**
     * Runs the request on a pool thread and reports on the main thread. Nothing is reported once
     * the request was aborted or the activity (may be null) is finishing.
     */
    public <T> CancellableRequest<T> executeAsync(final Activity activity, final ServerEndpoint2 endpoint,
            final HttpRequestBase request, final ResponseHandler<T> handler,
            final ResultCallback6<T> callback, final RequestOptions2 options) {
        Future<T> future = ThreadPools.getExecutorService().submit(new Callable<T>() {
            @Override
            public T call() {
                T result = null;
                Exception error = null;
                try {
                    result = executeSync(endpoint, request, handler, options, null);
                } catch (Exception e) {
                    error = e;
                }
                deliver(activity, request, callback, result, error);
                if (error != null) {
                    throw ApiClient.<RuntimeException>sneakyThrow(error);
                }
                return result;
            }
        });
        return new CancellableRequest<T>(request, future);
    }

    private <T> void deliver(final Activity activity, final HttpRequestBase request,
            final ResultCallback6<T> callback, final T result, final Exception error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isAborted() || (activity != null && activity.isFinishing())) {
                    return;
                }
                if (error != null) {
                    callback.onError(error);
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
