package unnamed;

import java.net.InetAddress;

/**
 * Turns a host name into an address before a download, so the request can go to the address with
 * the original name in its Host header. The name a download thread last resolved is kept per
 * thread (setResolvedHost), for whoever builds that thread's request.
 */
public abstract class HostResolver {

    private static final ThreadLocal<String> resolvedHost = new ThreadLocal<String>();

    /** The address for host, or null when it cannot be resolved (the url is then used as is). */
    public abstract InetAddress resolve(String host);

    /** Whether this resolver may be used now; a disabled one is not set on downloaders. */
    public boolean isEnabled() {
        return true;
    }

    public static boolean isAvailable(HostResolver resolver) {
        return resolver != null && resolver.isEnabled();
    }

    /** Records the host name the current thread's url was resolved from; null when it was not. */
    public static void setResolvedHost(String host) {
        if (host == null) {
            resolvedHost.remove();
        } else {
            resolvedHost.set(host);
        }
    }

    public static String getResolvedHost() {
        return resolvedHost.get();
    }
}
