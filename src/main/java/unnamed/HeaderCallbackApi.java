package unnamed;

/**
 * Hears the response head of a request (status, result code, headers) on its connection. An
 * implementation overrides one of the three methods; each of the others leads to it.
 */
public interface HeaderCallbackApi {

    /** What the connection calls once the response head is in. */
    default void onHeaders(HttpConnection connection, HttpResult result) {
        onResult(connection, result);
    }

    default void onResult(HttpConnection connection, HttpResult result) {
        onResponse(connection, result);
    }

    default void onResponse(HttpConnection connection, HttpResult result) {
        onHeaders(connection, result);
    }
}
