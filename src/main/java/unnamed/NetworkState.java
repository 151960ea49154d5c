package unnamed;

/**
 * The device's network at one moment: its kind, and whether it can carry traffic.
 */
public final class NetworkState
{
    public final NetworkType type;
    private final boolean available;

    public NetworkState(NetworkType type, boolean available)
    {
        this.type = type;
        this.available = available;
    }

    public final boolean isAvailable()
    {
        return available;
    }

    /**
     * Whether the device is connected now over a mobile (metered) network: a cellular kind, not
     * Wi-Fi or WiMAX.
     */
    public static boolean isMobileNetwork()
    {
        NetworkState state = NetworkMonitor.getInstance().getNetworkState(ContextHolder.getContext());
        if (!state.isAvailable() || state.type == null)
        {
            return false;
        }
        switch (state.type)
        {
            case NETWORK_2G:
            case NETWORK_3G:
            case NETWORK_3dot5G:
            case NETWORK_4G:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString()
    {
        return "NetworkState(" + type + ", available:" + available + ")";
    }
}
