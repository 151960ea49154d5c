package unnamed;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.http.conn.scheme.HostNameResolver;

/**
 * Lets a downloader use an HttpClient host name resolver: a name the resolver cannot resolve
 * (or that fails with an error) gives null, and the url is then used as it is.
 */
public final class ResolverWrapper extends HostResolver {

    private final HostNameResolver resolver;

    public ResolverWrapper(HostNameResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public InetAddress resolve(String host) {
        if (resolver == null || host == null) {
            return null;
        }
        try {
            return resolver.resolve(host);
        } catch (IOException e) {
            return null;
        }
    }
}
