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

    @Override
    public final String toString()
    {
        return "NetworkState(" + type + ", available:" + available + ")";
    }
}
