/*
 * Holds either a finished exchange or the error that stopped it, and serves it through
 * HttpResponse. The body stream is read only on the first getBody call, decoded as UTF-8 and
 * cached, so later calls return the same text without touching the stream. Success means no error
 * and a 2xx status.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * An HttpResponse built from a status code, headers and body stream, or from the exception that
 * stopped the request.
 */
public class HttpResponseData implements HttpResponse {
    private final HttpRequest2 request;
    private final int statusCode;
    private final Map<String, String> headers;
    private final InputStream data;
    private final Exception error;
    /**
     * Null until getBody first runs; afterwards it holds the decoded text, never null.
     */
    private String body;

    public HttpResponseData(HttpRequest2 request, int statusCode, Map<String, String> headers, InputStream data) {
        this.request = request;
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
        this.error = null;
    }

    public HttpResponseData(HttpRequest2 request, Exception error) {
        this.request = request;
        this.statusCode = -1;
        // Null headers mark a response that never arrived, as HttpResponse's contract states.
        this.headers = null;
        this.data = null;
        this.error = error;
    }

    public HttpRequest2 getRequest() {
        return this.request;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Exception getError() {
        return this.error;
    }

    public boolean isSuccessful() {
        // For example, 204 passes, 304 fails, and the error constructor's -1 fails as well.
        return this.error == null && this.statusCode >= 200 && this.statusCode < 300;
    }

    @Override
    public boolean isSuccess() {
        return isSuccessful();
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    /** Reads the body stream once and keeps the text; a read failure gives what was read so far. */
    @Override
    public synchronized String getBody() {
        // Together with the method lock, this check lets only the first caller drain the stream.
        if (this.body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Error responses carry no stream, so their body becomes the empty string.
            if (this.data != null) {
                byte[] buffer = new byte[4096];
                try {
                    int n;
                    while ((n = this.data.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // keep the bytes read so far
                }
            }
            try {
                this.body = out.toString("UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                this.body = out.toString();
            }
        }
        return this.body;
    }
}
