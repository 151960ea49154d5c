package unnamed;

/**
 * Told when an ad view's load state changed (loaded, failed or cleared).
 */
public interface AdLoadCallback {
    void onAdStateChanged();
}
