package unnamed;

/**
 * Developer feature flags ("DebugSettings.*" keys), kept in the developer options preferences.
 * A flag nobody set reads as the default the caller gives.
 */
public final class FeatureFlagStore {
    private static final FeatureFlagStore INSTANCE = new FeatureFlagStore();

    private FeatureFlagStore() {
    }

    public static FeatureFlagStore getInstance() {
        return INSTANCE;
    }

    /** The preferences the flags are kept in. */
    public static PrefStore getPrefStore() {
        return PrefStoreRegistry.getStore(PrefStoreName.DEV_OPTIONS);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPrefStore().getBoolean(key, defaultValue);
    }

    public boolean isEnabled(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getPrefStore().getInt(key, defaultValue);
    }

    public void setFlag(String key, boolean value) {
        getPrefStore().put(key, Boolean.valueOf(value));
    }
}
