package unnamed;

/**
 * Told when a connection to a Bluetooth LE device was lost.
 */
public interface GattConnectionListener {
    void onConnectionLost(GattConnection connection);
}
