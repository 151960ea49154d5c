/*
 * Maps the BLE GATT server's status callbacks onto SessionEvent notifications for the LinkManager
 * listener.
 */
package unnamed;

final class BleAdvertiseCallback implements ServerListener {
    private final LinkManager owner;

    public BleAdvertiseCallback(final LinkManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onStatusChanged(final boolean isSucceeded) {
        // true reports BLE_ADVERTISE_STARTED, false BLE_ADVERTISE_FAILED.
        if (isSucceeded) {
            owner.notifyListener(SessionEvent.BLE_ADVERTISE_STARTED);
        } else {
            owner.notifyListener(SessionEvent.BLE_ADVERTISE_FAILED);
        }
    }

    @Override
    public final void onReady() {
        // onReady is reported as the advertiser having stopped.
        owner.notifyListener(SessionEvent.BLE_ADVERTISE_STOPPED);
    }
}
