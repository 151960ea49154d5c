package unnamed;

/**
 * Receives the HTTP response of an ad configuration fetch.
 */
public interface ConfigResponseListener {
    void onResponse(HttpResponse2 response);
}
