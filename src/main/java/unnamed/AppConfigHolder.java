package unnamed;

/**
 * Process-wide holder of the server-given app config, the transport settings and the server
 * manager that knows which host is which.
 */
public final class AppConfigHolder {

    private static final AppConfigHolder INSTANCE = new AppConfigHolder();
    private static volatile ServerManager serverManager;

    /** Empty (default push settings) until the server sends one through setConfig. */
    public volatile AppConfig config = new AppConfig();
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
        return manager != null ? manager.getServerKind(host) : null;
    }

    /** CDN_PRIVATE for a private CDN host, else null. */
    public final AdTypeKeys getCdnHostType(String host) {
        ServerManager manager = serverManager;
        return manager != null ? manager.getPrivateCdnKind(host) : null;
    }

    public final String getObsHost() {
        if (serverManager == null) {
            load();
        }
        return serverManager.getObsServerUrl();
    }

    /** Keeps the last X-LCR value the server sent (null when it sent none). */
    public final void updateLcr(String value) {
        lcr = value;
    }
}
