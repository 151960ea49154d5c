package unnamed;

/**
 * Pairs a connection with its device, or holds one pooled server connection with the time it was
 * last handed out. active is always true as constructed.
 */
final class ConnectionEntry {
    final GattConnection gatt;
    final BleDeviceInfo info;

    final boolean active;

    /** The pooled server connection; null for a device entry. */
    final BaseConnection connection;
    /** When the pool last handed the connection out (ms); idle entries are swept. */
    volatile long lastAccess;

    public ConnectionEntry(GattConnection gatt, BleDeviceInfo info) {
        this.gatt = gatt;
        this.info = info;
        this.active = true;
        this.connection = null;
    }

    public ConnectionEntry(BaseConnection connection) {
        this.gatt = null;
        this.info = null;
        this.active = true;
        this.connection = connection;
        this.lastAccess = System.currentTimeMillis();
    }

    /** Stops the pooled connection and disconnects it. */
    public final void close() {
        connection.onStop();
        connection.disconnect();
    }

    /** Closes a connection the sweeper found idle. */
    public final void release() {
        close();
    }
}
