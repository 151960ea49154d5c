/*
 * Owns the LeClient for one BLE scan session. start() creates and starts it, ScanStartCallback
 * then fills in scanCallback and scanLock, and stop() undoes all three.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.LeClient;
import com.linecorp.android.offlinelink.ble.api.LeClientCallback;
import com.linecorp.android.offlinelink.ble.api.ScanLock;

public class BleScanner2 {
    static final String TAG = BleScanner2.class.getSimpleName();

    private final Context context;
    final ScanListener2 listener;

    LeClient client;
    LeClientCallback scanCallback;
    ScanLock scanLock;

    public BleScanner2(final Context context, final ScanListener2 listener) {
        if (context == null) {
            throw new IllegalArgumentException();
        }

        this.listener = listener;
        this.context = context;
    }

    public final boolean start() {
        boolean startLeClient = false;

        if (client != null) {
            Log.w(TAG, "start() called, but already started.");
        } else {
            // client is assigned before start() so that ScanStartCallback finds it. It stays set
            // even when start() returns false, so a later start() only warns and returns false
            // until stop() runs.
            client = new LeClient(context);
            startLeClient = client.start(new ScanStartCallback(this));
        }

        return startLeClient;
    }

    public final void stop() {
        // The lock is released before the client it was built from is shut down.
        if (scanLock != null) {
            scanLock.release();
            scanLock = null;
        }

        if (client != null) {
            client.stopScan(scanCallback);
            client.shutdown();
            client = null;
        }

        scanCallback = null;
    }

}
