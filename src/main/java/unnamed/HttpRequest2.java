package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One ad API request: the host key names the server (an AdTypeKeys key), the path the endpoint.
 * Without a raw body the post parameters are sent form-encoded.
 */
public final class HttpRequest2 {

    private final String accessToken;
    private final String hostKey;
    private final String path;
    private final Map<String, String> headers;
    private final Map<String, String> postParams;
    private byte[] body;

    public HttpRequest2(String accessToken, String hostKey, String path, Map<String, String> headers,
            Map<String, String> postParams, byte[] body) {
        this.accessToken = accessToken;
        this.hostKey = hostKey;
        this.path = path;
        this.headers = headers;
        this.postParams = postParams;
        this.body = body;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getHostKey() {
        return hostKey;
    }

    /** The host the request is meant for; the host key stands for it. */
    public final String getHost() {
        return hostKey;
    }

    public final String getPath() {
        return path;
    }

    /** Host and path, without a scheme. */
    public final String getUrl() {
        return getHost() + (path != null ? path : "");
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final Map<String, String> getPostParams() {
        return postParams;
    }

    /** Builds the body from the post parameters when no raw body was given. */
    public final synchronized void prepare() throws IOException {
        if (body != null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (postParams != null) {
            for (Map.Entry<String, String> entry : postParams.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
                if (entry.getValue() != null) {
                    sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            }
        }
        body = sb.toString().getBytes("UTF-8");
    }

    public final InputStream getBodyStream() throws IOException {
        prepare();
        return new ByteArrayInputStream(body);
    }
}
