package unnamed;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides which requests of a connection carry the session headers, and builds them. An
 * endpoint's header policy is a comma-separated list of service names or path prefixes ("*" for
 * every request); a request it names gets the connection's session token added to its headers.
 */
public final class HeaderHelper {

    static final String SESSION_HEADER = "X-Line-Session";

    private HeaderHelper() {
    }

    public static boolean needsSignedHeaders(String path, String headerPolicy, String serviceName) {
        if (headerPolicy == null || headerPolicy.trim().length() == 0) {
            return false;
        }
        for (String entry : headerPolicy.split(",")) {
            String item = entry.trim();
            if (item.length() == 0) {
                continue;
            }
            if (item.equals("*") || item.equals(serviceName) || (path != null && path.startsWith(item))) {
                return true;
            }
        }
        return false;
    }

    /** The request's headers plus the session token, when the connection has one. */
    public static Map<String, String> buildHeaders(HttpConnection connection, BaseConnection owner) {
        Map<String, String> headers = new HashMap<String, String>();
        if (connection.getHeaders() != null) {
            headers.putAll(connection.getHeaders());
        }
        byte[] token = owner.getSessionToken();
        if (token != null && token.length > 0) {
            headers.put(SESSION_HEADER, Base64.encodeToString(token, Base64.NO_WRAP));
        }
        return headers;
    }
}
