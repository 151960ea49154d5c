/*
 * Lazily created process-wide singleton holding an in-memory settings config and a PayStateCache,
 * both tied to the locale given with the settings. Each read first compares that locale with the
 * current app locale and clears both on a mismatch, so data stored for one locale is dropped once
 * the app locale changes.
 */
package unnamed;

import android.text.TextUtils;

public class CacheableSettingsManager {
	private static volatile CacheableSettingsManager instance;

	public static CacheableSettingsManager getInstance() {
		// Double-checked locking; the volatile field makes the new instance visible to other
		// threads.
		if (instance == null) {
			synchronized (CacheableSettingsManager.class) {
				if (instance == null) {
					instance = new CacheableSettingsManager();
				}
			}
		}
		return instance;
	}

	private AuthConfig cachedSettings;

	public final synchronized void setSettings(AuthConfig settings, String locale) {
		this.cachedSettings = settings;
		this.cachedLocale = locale;
	}

	private String cachedLocale;

	public final synchronized AuthConfig getSettings() {
		invalidateIfLocaleChanged();
		return this.cachedSettings;
	}

	private PayStateCache settingsStore;

	public final synchronized PayStateCache getSettingsStore() {
		invalidateIfLocaleChanged();
		if (this.settingsStore == null) {
			this.settingsStore = new PayStateCache();
		}
		return this.settingsStore;
	}

	public final synchronized PaymentAccountInfo querySettings(PaymentKey key) {
		invalidateIfLocaleChanged();
		return this.settingsStore == null ? null : this.settingsStore.getEntry(key);
	}

	private void invalidateIfLocaleChanged() {
		// A null or empty stored locale gives nothing to compare against, so nothing is cleared.
		if (!TextUtils.isEmpty(this.cachedLocale) && !AppIdentity.getLocale().equals(this.cachedLocale)) {
			clear();
		}
	}

	public final void clear() {
		setSettings(null, null);
		// The store object is kept and only emptied, so references handed out earlier see it
		// empty.
		if (this.settingsStore != null) {
			this.settingsStore.clearEntries();
		}
	}
}
