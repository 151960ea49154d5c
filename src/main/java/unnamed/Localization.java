/*
 * Holds the process-wide feature flags, restored from a preference store and refreshed from a
 * configuration service. applyRemoteLocalization binds the store on first use and, when the
 * current flags report loaded, rebuilds them from cached preferences. fetchLocalization (on the
 * calling thread) and requestLocalization (through LocalizationCallback) then send the current
 * revision to the service. A non-empty reply replaces the settings, updates the revision, persists
 * the entries and notifies listeners through applyLocalization. Once built, settings is only
 * replaced while holding the INSTANCE monitor.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.AppHolder;

public enum Localization {
    INSTANCE;
    
    /**
     * Replaced as a whole whenever a config reply or a local override arrives.
     */
    public FeatureFlags settings;
    /**
     * Revision of the last applied config. It starts at 0, is sent with each request and is
     * persisted under REVISION_KEY.
     */
    long revision;
    /**
     * Consecutive async failures; LocalizationCallback resets it on success and stops retrying
     * once it reaches 5.
     */
    int failureCount;
    /**
     * Bound on the first applyRemoteLocalization call. storeLocalization and putOverride use it
     * without a null check, so that call must come first.
     */
    private PrefStore storage;

    public static final Localization getInstance() {
        return INSTANCE;
    }

    private Localization() {
        this.settings = new FeatureFlags();
        this.revision = 0;
        this.failureCount = 0;
        this.storage = null;
    }

    private static void applyRemoteLocalization() {
        // The inner synchronized on INSTANCE below is reentrant, so it adds no further exclusion
        // inside this block.
        synchronized (INSTANCE) {
            if (INSTANCE.storage == null) {
                INSTANCE.storage = PrefStoreRegistry.getStore(PrefStoreName.SERVICE_LOCALIZATION);
            }
            // Cached preferences are applied only when the current flags report loaded.
            if (INSTANCE.settings.loaded) {
                Map<String, ?> cachedData = INSTANCE.storage.getAll();
                if (!(cachedData == null || cachedData.isEmpty())) {
                    if (cachedData.containsKey("REVISION_KEY")) {
                        // The stored value must be a Long, as storeLocalization writes it; any
                        // other type throws ClassCastException.
                        INSTANCE.revision = ((Long) cachedData.get("REVISION_KEY")).longValue();
                    }
                    synchronized (INSTANCE) {
                         INSTANCE.settings = new FeatureFlags(cachedData);
                    }
                    // false marks this broadcast as coming from the local cache rather than from a
                    // service reply.
                    BadgeUpdater.sendBroadcast(ApplicationHolder.getApplication(), new Intent("jp.quatenex.line.androig.common.UpdatedLocalizationSettings").putExtra("changed.by.remotecall", false));
                }
            }
        }
    }

    /**
     * Does nothing when logged out. Otherwise it applies the cache, calls the service on the
     * current thread and applies a non-empty reply.
     */
    public static void fetchLocalization() {
        if (AccountSession.getInstance().isLoggedIn()) {
            applyRemoteLocalization();
            String[] params = getRequestParams();
            String mid = params[0];
            String region = params[1];
            String country = params[2];
            String gaId = AppIdentity.getAdvertisingId();
            if (gaId == null) {
                gaId = "";
            }
            // revision is read after applyRemoteLocalization, so a revision restored from cache is
            // the one sent.
            AppConfig config = ServiceLocator.getNormal().getConfigurations(INSTANCE.revision, mid, region, country, gaId);
            // A null or empty map leaves settings, revision and storage untouched.
            if (config.configMap != null && !config.configMap.isEmpty()) {
                synchronized (INSTANCE) {
                    // The old flags are kept so applyLocalization can compare hiddenChat and e2ee
                    // before and after the change.
                    FeatureFlags oldSettings = INSTANCE.settings;
                    FeatureFlags newSettings = new FeatureFlags(config);
                    synchronized (INSTANCE) {
                        INSTANCE.settings = newSettings;
                    }
                    INSTANCE.revision = config.revision;
                    INSTANCE.storeLocalization(config);
                    INSTANCE.applyLocalization(oldSettings);
                }
            }
        }
    }

    /**
     * With async false only the cache is applied; with true, the reply is handled later by
     * LocalizationCallback.
     */
    public static void requestLocalization(boolean async) {
        if (AccountSession.getInstance().isLoggedIn()) {
            applyRemoteLocalization();
            if (async) {
                String[] params = getRequestParams();
                String mid = params[0];
                String region = params[1];
                String country = params[2];
                String gaId = AppIdentity.getAdvertisingId();
                if (gaId == null) {
                    gaId = "";
                }
                ServiceLocator.getNormal().getConfigurationsAsync(INSTANCE.revision, mid, region, country, gaId, new LocalizationCallback());
            }
        }
    }

    /**
     * Returns {mid, region, country}. A missing mid or region becomes an empty string, and country
     * is the device locale's country code, upper-cased.
     */
    private static String[] getRequestParams() {
        String mid = AppIdentity.getMid();
        if (mid == null) {
            mid = "";
        }
        String region;
        if (StringUtils.isNotEmpty(AccountSession.getInstance().getRegionCode())) {
            region = AccountSession.getInstance().getRegionCode();
        } else {
            region = "";
        }
        String country = AppHolder.getApplication().getResources().getConfiguration().locale.getCountry().toUpperCase();
        if (country == null) {
            country = "";
        }
        return new String[]{mid, region, country};
    }

    /**
     * Writes every config entry plus the revision under REVISION_KEY in a single putAll, so
     * applyRemoteLocalization can later restore both.
     */
    final void storeLocalization(AppConfig config) {
        Iterator it = config.configMap.entrySet().iterator();
        List<Pair<String, Object>> entries = new ArrayList();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entries.add(new Pair(entry.getKey(), entry.getValue()));
        }
        entries.add(new Pair("REVISION_KEY", Long.valueOf(config.revision)));
        this.storage.putAll(entries);
    }

    /**
     * The key-exchange argument is true only when hiddenChat (private chat) flipped. A flip of
     * e2ee triggers a key check.
     */
    final void applyLocalization(FeatureFlags oldSettings) {
        PrivateChatManager.getInstance().requestKeyExchange(oldSettings.hiddenChat != INSTANCE.settings.hiddenChat);
        BadgeUpdater.sendBroadcast(ApplicationHolder.getApplication(), new Intent("jp.quatenex.line.androig.common.UpdatedLocalizationSettings").putExtra("changed.by.remotecall", true));
        if (oldSettings.e2ee != INSTANCE.settings.e2ee) {
            E2eeErrorChecks.createKeyObservable().subscribe(new SettingsRefreshListener(this));
        }
        ApplicationHolder.getApplication().getSettingsObserver().notifyChanged();
    }

    /**
     * Stores function.e2ee as Y or N, then rebuilds settings from every stored preference and
     * returns them.
     */
    public final FeatureFlags setE2eeEnabled(boolean enable) {
        return putOverride("function.e2ee", enable ? "Y" : "N");
    }

    /**
     * Stores function.hiddenchat as N, then rebuilds settings from storage and returns them.
     */
    public final FeatureFlags getHiddenChatSettings() {
        return putOverride("function.hiddenchat", "N");
    }

    /**
     * Settings are rebuilt from the full stored map, so the override is combined with the last
     * persisted config entries.
     */
    private FeatureFlags putOverride(String key, String value) {
        this.storage.put(key, (Object) value);
        Map<String, ?> allSettings = INSTANCE.storage.getAll();
        synchronized (INSTANCE) {
            INSTANCE.settings = new FeatureFlags(allSettings);
        }
        return this.settings;
    }
}
