package unnamed;

/**
 * States of the connection to a device: being set up, connected, closed.
 */
public enum ConnectionState {
    Connecting(0),
    Connected(1),
    Closed(2);

    private final int value;

    private ConnectionState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ConnectionState findByValue(int value) {
        switch (value) {
            case 0:
                return Connecting;
            case 1:
                return Connected;
            case 2:
                return Closed;
            default:
                return null;
        }
    }
}
