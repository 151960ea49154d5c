package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts ad API requests over HttpURLConnection (HTTPS) on the caller's thread and reports the
 * status, headers and body, or the failure, to the callback.
 */
public class DefaultHttpClient implements HttpClientInterface {

    private final HttpConnectionFactory connectionFactory;

    public DefaultHttpClient(HttpConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    @Override
    public void post(HttpRequest2 request, HttpCallback callback) {
        HttpURLConnection connection = null;
        HttpResponse response;
        try {
            connection = this.connectionFactory.connect("https://" + request.getUrl(), request.getHeaders());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            InputStream body = request.getBodyStream();
            OutputStream out = connection.getOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = body.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Closing the output ends the request body before the response is read.
                out.close();
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The null key, which HttpURLConnection uses for the status line, and empty value
                // lists are skipped; a repeated header keeps only its first value.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // From status 400 up the body comes from getErrorStream, which can be null; an empty
            // stream is used then.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            HttpResponseData data = new HttpResponseData(request, status, headers,
                    in != null ? in : new java.io.ByteArrayInputStream(new byte[0]));
            // Read now, while the connection is open.
            data.getBody();
            response = data;
        } catch (Exception e) {
            response = new HttpResponseData(request, e);
        } finally {
            // connection is null when connect itself failed, so there is nothing to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
        callback.onResponse(request, response);
    }
}
