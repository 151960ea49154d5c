package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * Sends JSON requests to the home server's API for one service: a subclass sends the body built
 * here (method, headers, body) to the path and returns the answer.
 */
public abstract class BaseApiExecutor {
    static final ApiLog log = new ApiLog();

    protected final RequestParams requestParams = new RequestParams();
    protected final RequestBuilder requestBuilder = new RequestBuilder();
    protected final HttpExecutor apiClient = new HttpExecutor();

    /** Sends body to urlPath (below the service's base URL) and returns the response body. */
    public abstract String request(String urlPath, String body);

    /** The service whose headers every request carries. */
    public final void setApiParams(ApiServiceType apiParams) {
        requestParams.apiParams = apiParams;
    }

    public final String get(String urlPath) {
        requestBuilder.setMethod("GET");
        return request(urlPath, null);
    }

    public final String post(String urlPath, JSONObject body) {
        requestBuilder.setMethod("POST");
        return request(urlPath, body != null ? body.toString() : null);
    }

    public final String put(String urlPath, JSONObject body) {
        requestBuilder.setMethod("PUT");
        return request(urlPath, body != null ? body.toString() : null);
    }

    public final String delete(String urlPath) {
        requestBuilder.setMethod("DELETE");
        return request(urlPath, null);
    }

    /** Where requests go and the headers of the service they are made for. */
    protected static final class RequestParams {
        ApiServiceType apiParams;

        public final void fillHeaders(HashMap<String, String> headers) {
            if (apiParams != null) {
                apiParams.addHeaders(headers);
            }
        }

        public final String getBaseUrl() {
            return AppEndpoints.getHomeHost();
        }

        public final ServerEndpoint2 getServerUrl() {
            return ServerEndpoint2.MYHOME;
        }
    }

    /** Builds the HTTP request: method (GET until set), headers and a UTF-8 JSON body. */
    protected static final class RequestBuilder {
        private String method = "GET";
        private Map<String, String> headers;
        private String body;

        public final void setMethod(String method) {
            this.method = method;
        }

        public final void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }

        public final void setBody(String body) {
            this.body = body;
        }

        public final HttpUriRequest buildUrl(String url) {
            HttpUriRequest request;
            if ("POST".equals(method)) {
                request = new HttpPost(url);
            } else if ("PUT".equals(method)) {
                request = new HttpPut(url);
            } else if ("DELETE".equals(method)) {
                request = new HttpDelete(url);
            } else {
                request = new HttpGet(url);
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.setHeader(header.getKey(), header.getValue());
                }
            }
            if (body != null && request instanceof HttpEntityEnclosingRequestBase) {
                StringEntity entity = new StringEntity(body, "UTF-8");
                entity.setContentType("application/json; charset=UTF-8");
                ((HttpEntityEnclosingRequestBase) request).setEntity(entity);
            }
            return request;
        }
    }

    /** Runs a request through the app's HTTP client; with fallback a failed send is tried once more. */
    protected static final class HttpExecutor {
        public final <T> T execute(ServerEndpoint2 endpoint, HttpUriRequest request, boolean fallback,
                ResponseHandler<T> handler, AbortableRequest abortable) {
            RequestOptions2 options = new RequestOptions2(true, fallback);
            return ApiClient.getInstance().execute(endpoint, request, handler, options, abortable);
        }
    }

    static final class ApiLog {
        final void e(Throwable t) {
            Log.e("BaseApiExecutor", String.valueOf(t), t);
        }
    }
}
