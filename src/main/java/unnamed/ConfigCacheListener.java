package unnamed;

import jp.quatenex.myhome.android.model.AdConfig;

final class ConfigCacheListener implements Callback3 {

    final AdConfigLoader loader;

    ConfigCacheListener(AdConfigLoader adConfigLoader) {
        this.loader = adConfigLoader;
    }

    @Override
    public final void onResult(Object obj) {
        AdConfig cachedConfig = (AdConfig) obj;
        AdConfig adConfig;
        synchronized (this.loader) {
            // A null cache result keeps the current config instead of clearing it.
            if (cachedConfig != null)
                this.loader.config = cachedConfig;
            adConfig = this.loader.config;
        }

        // A network fetch follows when no config is held, or when isValid() returns false.
        if (adConfig == null || !adConfig.isValid())
            this.loader.requestConfig();
    }
}
