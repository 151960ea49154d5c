package unnamed;

import java.util.Map;

/**
 * The outcome of one ad API request as an HttpCallback sees it: a failed or unreachable request is
 * an unsuccessful response, never an exception.
 */
public interface HttpResponse {

    /** True for a 2xx status with no transport error. */
    boolean isSuccess();

    /** The body as UTF-8 text; empty when there is none. */
    String getBody();

    /** The response headers, or null when no response arrived. */
    Map<String, String> getHeaders();
}
