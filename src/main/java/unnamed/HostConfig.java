package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Connection settings for hosts that need special routing: a per-host Option, the hosts that
 * go through fallback addresses, and extra hosts handled the same way.
 */
public final class HostConfig {

    /** How connections to one host are made. */
    public static final class Option {
        public final int connectTimeoutMillis;
        public final boolean useFallbackAddresses;

        public Option(int connectTimeoutMillis, boolean useFallbackAddresses) {
            this.connectTimeoutMillis = connectTimeoutMillis;
            this.useFallbackAddresses = useFallbackAddresses;
        }
    }

    private static final Map<String, Option> OPTIONS = new HashMap<String, Option>();
    private static final Set<String> HOSTS = new LinkedHashSet<String>();
    private static final Set<String> EXTRA_HOSTS = new LinkedHashSet<String>();

    private HostConfig() {
    }

    /** 20 s connect timeout, fallback addresses on. */
    public static Option defaultOption() {
        return new Option(20000, true);
    }

    public static synchronized void setHostOption(String host, Option option) {
        OPTIONS.put(host, option);
    }

    /** Null when the host has no option of its own. */
    public static synchronized Option getHostOption(String host) {
        return OPTIONS.get(host);
    }

    public static synchronized void addHost(String host) {
        HOSTS.add(host);
    }

    public static synchronized void addExtraHost(String host) {
        EXTRA_HOSTS.add(host);
    }

    public static synchronized boolean isConfigured(String host) {
        return HOSTS.contains(host) || EXTRA_HOSTS.contains(host) || OPTIONS.containsKey(host);
    }

    public static synchronized Set<String> getHosts() {
        return Collections.unmodifiableSet(new LinkedHashSet<String>(HOSTS));
    }

    public static synchronized Set<String> getExtraHosts() {
        return Collections.unmodifiableSet(new LinkedHashSet<String>(EXTRA_HOSTS));
    }
}
