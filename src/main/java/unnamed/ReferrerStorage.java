/*
 * Passes a referrer string to ReferrerPreferences for storage.
 */
package unnamed;

public final class ReferrerStorage {
    ReferrerPreferences preferences;

    public final void saveReferrer(String referrerData) {
        this.preferences.saveReferrerData(referrerData);
    }
}
