package unnamed;

/**
 * Whether the messaging connection's fetches are bypassed: true while the device has no usable
 * network, so pollers wait instead of failing and backing off.
 */
public final class NetworkStatus {

    private NetworkStatus() {
    }

    public static boolean isBypassed() {
        return !ConnectivityUtils.isConnected();
    }
}
