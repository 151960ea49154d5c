package unnamed;

import java.io.IOException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * Runs one HTTP request for a server of the app and hands the response to a handler, which turns
 * it into the result. The app's User-Agent is set when the request has none.
 */
public final class HttpRequestExecutor {

    private final HttpClient client = new DefaultHttpClient(new PoolingClientConnectionManager());

    /**
     * @param serverKind which server the request is for; the request's url already points at it
     * @param retry whether a failed request may be sent again once
     * @param options extra request options; none are needed for plain requests (may be null)
     */
    public <T> T execute(AdTypeKeys serverKind, HttpUriRequest request, boolean retry, ResponseHandler<T> handler,
            Object options) throws IOException {
        if (!request.containsHeader("User-Agent")) {
            request.setHeader("User-Agent", AppIdentity.getUserAgent());
        }
        try {
            return this.client.execute(request, handler);
        } catch (IOException e) {
            if (!retry || request.isAborted()) {
                throw e;
            }
            return this.client.execute(request, handler);
        }
    }
}
