package unnamed;

/**
 * Sends one ad API request and reports its outcome to the callback, never by throwing.
 */
public interface HttpClientInterface {

    void post(HttpRequest2 request, HttpCallback callback);
}
