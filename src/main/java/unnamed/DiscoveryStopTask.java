/*
 * Runnable run on DiscoveryTracker's executor: it lets discovery run for 10 seconds and then
 * cancels it if it is still active. The next task on that executor marks the tracker finished.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

final class DiscoveryStopTask implements Runnable {

    final DiscoveryTracker owner;

    DiscoveryStopTask(DiscoveryTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // let discovery run for 10 sec
            Thread.sleep(10000);
            boolean started = this.owner.finished;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        } catch (InterruptedException e) {
            // If interrupted, it ends without cancelling discovery.
            e.getMessage();
        }
    }
}
