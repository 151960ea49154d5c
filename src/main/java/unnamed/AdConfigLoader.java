/*
 * Keeps the current AdConfig, guarded by this loader's own monitor. loadCachedConfig reads the
 * stored copy through ConfigCacheListener, which calls requestConfig when none is held or
 * isValid() fails. requestConfig fetches over HTTP, and ConfigResponseHandler swaps in and
 * persists the result.
 */
package unnamed;

import jp.quatenex.myhome.android.model.AdConfig;

import org.json.JSONObject;

public final class AdConfigLoader {

    final TimelineAdRepository store;
    private final TimelineAdClient httpClient;
    private final AdRequestContext settings;
    private final TaskExecutor executor;
    AdConfig config;

    public AdConfigLoader(TimelineAdRepository adRepository,
            TimelineAdClient adClient, AdRequestContext requestContext,
            TaskExecutor taskExecutor) {

        this.store = adRepository;
        this.httpClient = adClient;
        this.settings = requestContext;
        this.executor = taskExecutor;

        // Seeds config from an empty JSON object with time 0, so getConfig has a value before any
        // load finishes.
        try {
            JSONObject json = new JSONObject();
            this.config = new AdConfig(json, 0L);
        } catch (Exception exception) {
        }
    }

    public final AdConfig getConfig() {
        synchronized (this) {
            return config;
        }
    }

    public final void loadCachedConfig() {
        store.loadConfiguration(new ConfigCacheListener(this));
    }

    public final void requestConfig() {
        httpClient.fetchConfiguration(new ConfigResponseHandler(this));
    }
}
