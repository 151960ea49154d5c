package unnamed;

/**
 * Process-wide holder of the server-given app config, the transport settings and the server
 * manager that knows which host is which.
 */
public final class AppConfigHolder {

    private static final AppConfigHolder INSTANCE = new AppConfigHolder();
    private static volatile ServerManager serverManager;

    /** Empty (no config values, default push settings) until the server sends one through setConfig. */
    public volatile AppConfig config = new AppConfig().setConfigMap(new java.util.HashMap<String, String>());
    public final TransportSettings settings = new TransportSettings();
    private volatile String lcr;

    private AppConfigHolder() {
    }

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static AppConfig getConfig() {
        return INSTANCE.config;
    }

    /** Keeps the config the server sent, with its push settings read out. */
    public final void setConfig(AppConfig newConfig) {
        if (newConfig != null) {
            newConfig.readPushSettings();
        }
        config = newConfig;
    }

    public static void register(ServerManager manager) {
        serverManager = manager;
    }

    /** Creates the server manager, which registers itself, so host lookups work from now on. */
    public final void load() {
        if (serverManager == null) {
            ServerManager.getInstance();
        }
    }

    /** OBS, CDN_OBS, CDN_STICKER, CDN_PROFILE or CDN_SHOP for a known host, else null. */
    public final AdTypeKeys getHostType(String host) {
        ServerManager manager = serverManager;
        if (manager == null) {
            return null;
        }
        AdTypeKeys kind = manager.getServerKind(host);
        // The file store's server setting may carry its scheme and port ("http://127.0.0.1:8080"):
        // a request to its host is then known by the host part.
        String obs = manager.getObsServerUrl();
        if (kind == null && host != null && obs != null && obs.contains("://")
                && host.equalsIgnoreCase(android.net.Uri.parse(obs).getHost())) {
            kind = manager.getServerKind(obs);
        }
        return kind;
    }

    /** CDN_PRIVATE for a private CDN host, else null. */
    public final AdTypeKeys getCdnHostType(String host) {
        ServerManager manager = serverManager;
        return manager != null ? manager.getPrivateCdnKind(host) : null;
    }

    /**
     * The OBS server's host, with its port when the setting names one: a server setting may carry
     * its scheme ("http://127.0.0.1:8080" gives "127.0.0.1:8080"), and the callers add their own.
     */
    public final String getObsHost() {
        if (serverManager == null) {
            load();
        }
        String host = serverManager.getObsServerUrl();
        if (host != null && host.contains("://")) {
            host = host.substring(host.indexOf("://") + 3);
        }
        return host;
    }

    private volatile String lastHost;

    /** Makes sure the server settings are loaded before hosts are looked up. */
    public final void ensureLoaded() {
        load();
    }

    /**
     * The talk server endpoints to connect to, best first: the host the server settings name for
     * the account's country (the backup host is the second choice), over TLS when secure
     * connections are in use. Long polling uses the same hosts.
     */
    public final java.util.List<Endpoint> getEndpoints(boolean longPolling) {
        ServerManager manager = ServerManager.getInstance();
        String region = manager.getRegionCode();
        boolean ssl = ConnectivityUtils.useSecureConnection();
        java.util.List<Endpoint> endpoints = new java.util.ArrayList<Endpoint>();
        String primary = manager.getTalkServerHost(region, false);
        String backup = manager.getTalkServerHost(region, true);
        addEndpoint(endpoints, primary, 0, ssl);
        if (backup != null && !backup.equals(primary)) {
            addEndpoint(endpoints, backup, 1, ssl);
        }
        return endpoints;
    }

    private static void addEndpoint(java.util.List<Endpoint> endpoints, String host, int priority, boolean ssl) {
        if (host == null || host.length() == 0) {
            return;
        }
        // A host from the server settings may carry its scheme and port ("http://127.0.0.1:8080").
        int port = -1;
        if (host.startsWith("http://") || host.startsWith("https://")) {
            ssl = host.startsWith("https://");
            host = host.substring(host.indexOf("://") + 3);
        }
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            port = Integer.parseInt(host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        Endpoint endpoint = new Endpoint();
        endpoint.setHost(host);
        endpoint.setPort(port > 0 ? port : ssl ? 443 : 80);
        endpoint.setSsl(ssl);
        endpoint.setSecure(ssl);
        endpoint.setScheme(ssl ? "https" : "http");
        endpoint.setPriority(priority);
        endpoint.setWeight("0");
        endpoint.setAvailable(true);
        endpoints.add(endpoint);
    }

    /** The host the last connection was made to. */
    public final void setLastHost(String host) {
        lastHost = host;
    }

    public final String getLastHost() {
        return lastHost;
    }

    /** Keeps the last X-LCR value the server sent (null when it sent none). */
    public final void updateLcr(String value) {
        lcr = value;
    }
}
