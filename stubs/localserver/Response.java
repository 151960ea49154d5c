/* Local stand-in server (tests and the start command): one answer. */
package localserver;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/** A status, headers and a body. */
public final class Response {
    public final int status;
    public final Map<String, String> headers = new LinkedHashMap<String, String>();
    public final byte[] body;

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.body = body == null ? new byte[0] : body;
        if (contentType != null) {
            headers.put("content-type", contentType);
        }
    }

    public static Response ok(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    public static Response json(String json) {
        return ok("application/json; charset=UTF-8", json.getBytes(Charset.forName("UTF-8")));
    }

    public static Response status(int status) {
        return new Response(status, "text/plain", String.valueOf(status).getBytes(Charset.forName("UTF-8")));
    }
}
