package unnamed;

/**
 * Where the home and timeline API is reached: the server environment CacheConfig.initialize
 * resolves at start-up. Until then no environment is set and the API is not ready.
 */
public final class ApiConfig {
    private static final ApiConfig INSTANCE = new ApiConfig();

    /** Set by CacheConfig.initialize; null before. */
    public static volatile ServerEnvironment baseEnvironment;

    private ApiConfig() {
    }

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    /** The API's base URL (scheme and host), or null before initialization. */
    public final String getBaseUrl() {
        ServerEnvironment environment = baseEnvironment;
        return environment != null ? environment.getMyhomeUrl() : null;
    }

    public final boolean isReady() {
        return baseEnvironment != null;
    }
}
