package unnamed;

import android.net.Uri;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Hosts whose name resolution the app manages itself. For each managed host a list of fallback
 * addresses is registered; they mark the host as managed but are never dialed: resolve always
 * asks DNS, so no fixed address is contacted.
 */
public final class HostChecker {
    private static final HostChecker INSTANCE = new HostChecker();
    private static final Pattern IPV4 = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");

    private final Map<String, List<String>> fallbacks = new ConcurrentHashMap<String, List<String>>();

    private HostChecker() {
    }

    public static HostChecker getInstance() {
        return INSTANCE;
    }

    /** True for a literal IPv4 or IPv6 address. */
    public static boolean isIpAddress(String host) {
        if (host == null || host.length() == 0) {
            return false;
        }
        return IPV4.matcher(host).matches() || (host.indexOf(':') >= 0 && host.matches("^\\[?[0-9a-fA-F:.]+\\]?$"));
    }

    public void addFallbackAddresses(String host, String[] addresses) {
        if (host != null && addresses != null) {
            this.fallbacks.put(host.toLowerCase(java.util.Locale.US), Collections.unmodifiableList(Arrays.asList(addresses.clone())));
        }
    }

    public List<String> getFallbackAddresses(String host) {
        List<String> list = host == null ? null : this.fallbacks.get(host.toLowerCase(java.util.Locale.US));
        return list != null ? list : Collections.<String>emptyList();
    }

    /** A managed host; null asks whether any host is managed. */
    public boolean isValid(String host) {
        if (host == null) {
            return !this.fallbacks.isEmpty();
        }
        return this.fallbacks.containsKey(host.toLowerCase(java.util.Locale.US));
    }

    /** A url whose host is managed; null asks whether any host is managed. */
    public boolean isManagedUrl(String url) {
        if (url == null) {
            return isValid(null);
        }
        String host = Uri.parse(url).getHost();
        return host != null && isValid(host);
    }

    /** Connections to managed hosts are pinned to the address resolve gives. */
    public boolean isPinned(String url) {
        return url != null && isManagedUrl(url);
    }

    /** The host's address from DNS, or null when it cannot be resolved. */
    public InetAddress resolve(String host) {
        if (host == null) {
            return null;
        }
        try {
            return InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
