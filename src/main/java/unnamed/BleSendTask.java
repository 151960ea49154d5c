/*
 * Starts the BLE GATT server with the given text on the LinkManager handler, creating it on first
 * use, or only updates the served value if it already runs; unlike AudioLink, no timeout is armed.
 */
package unnamed;

import android.util.Log;

final class BleSendTask implements Runnable {
    private final LinkManager owner;
    private final String data;

    public BleSendTask(final LinkManager owner, final String data) {
        this.owner = owner;
        this.data = data;
    }

    public final void run() {
        if (owner.bleAdvertiser == null) {
            // The callback sends server status to the same listener that receives AudioLink
            // events.
            owner.bleAdvertiser = new GattServerManager(owner.context, new BleAdvertiseCallback(owner));
        }

        if (!owner.bleAdvertiser.isStarted()) {
            // The value is set before start(), so the server starts with the current data.
            owner.bleAdvertiser.setValue(data);
            if (!owner.bleAdvertiser.start()) {
                Log.e(LinkManager.TAG, "failed to start BLE module.");
                owner.notifyListener(SessionEvent.BLE_ADVERTISE_FAILED);
                // After a failed start the instance is stopped but kept, so the next task reuses
                // it.
                owner.bleAdvertiser.stop();
            }
        } else {
            owner.bleAdvertiser.setValue(data);
        }
    }
}
