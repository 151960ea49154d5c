package unnamed;

/**
 * Hears when the device gains or loses its network connection.
 */
public interface NetworkChangeListener
{
    void onConnected();

    void onDisconnected();
}
