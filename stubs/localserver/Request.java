/* Local stand-in server (tests and the start command): one request as the server received it. */
package localserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/** A request: method, path, query parameters, headers (names lower-cased) and body. */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query = new HashMap<String, String>();
    public final Map<String, String> headers;
    public final byte[] body;

    Request(String method, String url, Map<String, String> headers, byte[] body) {
        this.method = method == null ? "GET" : method;
        this.headers = headers;
        this.body = body == null ? new byte[0] : body;
        int q = url == null ? -1 : url.indexOf('?');
        this.path = url == null ? "/" : q < 0 ? url : url.substring(0, q);
        if (q >= 0) {
            for (String pair : url.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                try {
                    query.put(eq < 0 ? pair : pair.substring(0, eq),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }
}
