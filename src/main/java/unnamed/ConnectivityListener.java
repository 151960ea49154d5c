package unnamed;

/**
 * Told when the device's network connectivity changed.
 */
public interface ConnectivityListener {
    void onConnectivityChanged();
}
