/*
 * Implements ReferrerStore by forwarding each save to its ReferrerStorage delegate.
 */
package unnamed;

public class ReferrerStoreAdapter implements ReferrerStore {
    ReferrerStorage delegate;

    @Override
    public final void save(String referrerData) {
        this.delegate.saveReferrer(referrerData);
    }
}
