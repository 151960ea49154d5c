package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Opens HttpURLConnections with the app's timeouts, User-Agent and extra headers; the connection
 * is configured but not yet connected.
 */
public class HttpConnectionFactory {

    /** Timeouts used by open(url) for the ad client, in ms. */
    static final int CONNECT_TIMEOUT_MS = 20000;
    static final int READ_TIMEOUT_MS = 60000;

    /** The app's resource servers (the skins' among them); the server the settings name "cdn", when they name one, takes their place. */
    static final String[] RESOURCE_SERVERS = { "https://cdn.example/", "http://dl.appresource.example/", "http://resources.example/" };

    /**
     * @param headers request headers to set, or null
     */
    public static HttpURLConnection openConnection(String url, int connectTimeoutMs, int readTimeoutMs, String userAgent,
            Map<String, String> headers) throws IOException {
        for (String server : RESOURCE_SERVERS) {
            String host = ServerManager.getInstance().getServerHost("cdn");
            if (url.startsWith(server) && host != null) {
                url = (host.startsWith("http") ? host : (server.startsWith("https://") ? "https://" : "http://") + host) + "/" + url.substring(server.length());
                break;
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        connection.setUseCaches(false);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }

    public static HttpURLConnection createConnection(String url, int connectTimeoutMs, int readTimeoutMs, String userAgent,
            Map<String, String> headers) throws IOException {
        return openConnection(url, connectTimeoutMs, readTimeoutMs, userAgent, headers);
    }

    public static HttpURLConnection open(String url, int connectTimeoutMs, int readTimeoutMs, String userAgent,
            Map<String, String> headers) throws IOException {
        return openConnection(url, connectTimeoutMs, readTimeoutMs, userAgent, headers);
    }

    /** A connection with the default timeouts and the app's User-Agent. */
    public HttpURLConnection connect(String url, Map<String, String> headers) throws IOException {
        return openConnection(url, CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS, AppIdentity.getUserAgent(), headers);
    }
}
