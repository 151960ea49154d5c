/*
 * Supplies one shared Apache HttpClient for downloads. It is built on the first execute with a
 * thread-safe pooled connection manager that registers http on port 80 and https on port 443.
 * getClient and reset both synchronize on this object, so the client is created once, and reset
 * shuts the pool down and clears it so the next execute builds a fresh one. The resolver is only
 * stored and returned.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

/**
 * The HTTP client a loader's downloads share: one pooled, thread-safe client, made on first use.
 * The resolver is the one the loader's downloaders use to turn host names into addresses.
 */
public final class ResolverResourceCache implements DownloadHttpClient {

    private final ResolverWrapper resolver;
    /**
     * Null until the first getClient call, and null again after reset.
     */
    private DefaultHttpClient client;

    public ResolverResourceCache(ResolverWrapper resolver) {
        this.resolver = resolver;
    }

    public ResolverWrapper getResolver() {
        return resolver;
    }

    private synchronized DefaultHttpClient getClient() {
        if (client == null) {
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
            HttpParams params = new BasicHttpParams();
            client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
        }
        return client;
    }

    @Override
    public HttpResponse execute(HttpUriRequest request) throws IOException {
        // Only fetching the client is synchronized, so several requests can run at once over the
        // pooled connection manager.
        return getClient().execute(request);
    }

    @Override
    public synchronized void reset() {
        if (client != null) {
            client.getConnectionManager().shutdown();
            client = null;
        }
    }
}
