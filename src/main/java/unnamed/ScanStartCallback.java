/*
 * Runs once the LeClient has started. If the scanner was not stopped in the meantime, it starts a
 * scan for the shared service with a BleClientCallback and takes a ScanLock.
 */
package unnamed;

import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.ScanLock;
import com.linecorp.android.offlinelink.ble.api.StartCallback;

final class ScanStartCallback implements StartCallback {
    private final BleScanner2 scanner;

    public ScanStartCallback(BleScanner2 scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onStarted() {
        // Start scan
        if (scanner.client != null) {
            GattService service = GattServiceFactory.createService();
            // Stored on the scanner so that stop() can pass it to stopScan.
            scanner.scanCallback = new BleClientCallback(scanner.client, scanner.listener);

            if (!scanner.client.startScan(service, scanner.scanCallback)) {
                Log.e(BleScanner2.TAG, "LeClient#startScan() failed.");
            } else {
                // Hold the scan lock while scanning.
                scanner.scanLock = new ScanLock(scanner.client);
                // A failed acquire is only logged. The lock stays on the scanner, so stop() still
                // releases it.
                if (!scanner.scanLock.acquire()) {
                    Log.e(BleScanner2.TAG, "failed to acquire scanLock.");
                }
            }
        }
    }
}
