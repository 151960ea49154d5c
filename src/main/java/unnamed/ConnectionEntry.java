package unnamed;

/**
 * Pairs a connection with its device. active is always true as constructed.
 */
final class ConnectionEntry {
    final GattConnection gatt;
    final BleDeviceInfo info;

    final boolean active;

    public ConnectionEntry(GattConnection gatt, BleDeviceInfo info) {
        this.gatt = gatt;
        this.info = info;
        this.active = true;
    }
}
