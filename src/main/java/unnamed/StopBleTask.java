/*
 * Stops a running BLE GATT server and drops the reference so the next BleSendTask creates a new
 * one; a server not started is left untouched.
 */
package unnamed;

final class StopBleTask implements Runnable {
    private final LinkManager owner;

    public StopBleTask(final LinkManager owner) {
        this.owner = owner;
    }

    public final void run() {
        if (owner.bleAdvertiser != null && owner.bleAdvertiser.isStarted()) {
            owner.bleAdvertiser.stop();
            owner.bleAdvertiser = null;
        }
    }
}
