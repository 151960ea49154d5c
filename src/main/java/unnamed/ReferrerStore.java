package unnamed;

/**
 * Keeps the install referrer the store reported for this install.
 */
public interface ReferrerStore {

    void save(String referrerData);
}
