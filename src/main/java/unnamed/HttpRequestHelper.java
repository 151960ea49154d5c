package unnamed;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

/** Small helpers for Apache HttpClient requests and responses. */
public final class HttpRequestHelper {

    private HttpRequestHelper() {
    }

    /** Aborts a request in flight; failures are ignored. */
    public static void abort(HttpUriRequest request) {
        if (request == null) {
            return;
        }
        try {
            request.abort();
        } catch (Exception e) {
            // ignore
        }
    }

    /** Reads out and closes the response's entity so the connection can be reused. */
    public static void consume(HttpResponse response) {
        if (response == null) {
            return;
        }
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            return;
        }
        try {
            EntityUtils.consume(entity);
        } catch (Exception e) {
            // ignore
        }
    }

    /** Releases the resources a response holds. */
    public static void release(HttpResponse response) {
        consume(response);
    }

    public static boolean isIpAddress(String host) {
        return HostChecker.isIpAddress(host);
    }
}
