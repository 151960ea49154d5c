package unnamed;

/**
 * Hears the outcome of one ad API request; failures arrive as unsuccessful responses.
 */
public interface HttpCallback {

    void onResponse(HttpRequest2 request, HttpResponse response);
}
