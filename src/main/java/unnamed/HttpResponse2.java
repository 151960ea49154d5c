package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The answer to an ad fetch: HTTP status, body text and response headers, or the error that
 * kept the request from completing. Successful means a 2xx status with no error.
 */
public class HttpResponse2 {

    private final int statusCode;
    private final String body;
    private final Map<String, String> headers;
    private final Throwable error;

    public HttpResponse2(int statusCode, Map<String, String> headers, String body) {
        this.statusCode = statusCode;
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
        this.body = body;
        this.error = null;
    }

    public HttpResponse2(Throwable error) {
        this.statusCode = -1;
        this.headers = Collections.<String, String>emptyMap();
        this.body = null;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null && statusCode >= 200 && statusCode < 300;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Throwable getError() {
        return error;
    }
}
