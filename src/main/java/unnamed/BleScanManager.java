/*
 * Process-wide singleton that owns the current BleScanner and passes its callbacks on to
 * registered ScanListeners. setServiceFilters replaces the scanner and gives the new one a filter
 * for each UUID. startScanning and stopScanning act on whichever scanner is current, with this
 * object as the scanner's listener. Results and errors go to a copy of the listener set, so
 * listeners can register or unregister during a callback.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BleScanManager implements ScanListener {

    private static volatile BleScanManager instance = null;

    private BleScanner scanner;
    private final Context context;

    final Set<ScanListener> listeners;

    public static BleScanManager getInstance(Context context) {
        // シングルトンパターン(ダブルチェックロッキング)
        BleScanManager instance = BleScanManager.instance;
        if (instance == null) {
            synchronized (BleScanManager.class) {
                instance = BleScanManager.instance;
                if (instance == null) {
                    // Only the first caller's context is stored; contexts passed later are
                    // ignored.
                    BleScanManager.instance = instance = new BleScanManager(context);
                }
            }
        }

        return instance;
    }

    private BleScanManager(Context context) {
        // A set, so adding the same listener twice registers it once, and notification order is
        // not defined.
        this.listeners = new HashSet<ScanListener>();
        this.context = context;

        // Makes sure a scanner exists, with no filters, before any start call.
        this.setServiceFilters((List<UUID>) null);
    }

    public final void setServiceFilters(List<UUID> serviceUuids) {
        if (this.scanner != null) {
            // Stops the old scanner so it does not keep scanning unreferenced after being
            // replaced.
            this.scanner.stopScan();
        }

        // The new scanner has not been started; a scan that was running stays stopped until
        // startScanning is called again.
        this.scanner = BleScannerFactory.create();

        // Null or an empty list leaves the new scanner without filters.
        if (serviceUuids != null && !serviceUuids.isEmpty()) {
            List<BleScanFilter> filters = new ArrayList<BleScanFilter>();
            for (UUID serviceUuid : serviceUuids) {
                BleScanFilter filter = new BleScanFilterBuilder()
                        .setServiceUuid(serviceUuid)
                        .build();
                filters.add(filter);
            }
            this.scanner.setFilters(filters);
        }
    }

    public final void addListener(ScanListener l) {
        synchronized (this.listeners) {
            this.listeners.add(l);
        }
    }

    public final void removeListener(ScanListener l) {
        synchronized (this.listeners) {
            this.listeners.remove(l);
        }
    }

    final void startScanning() {
        if (this.scanner != null) {
            this.scanner.startScan(this);
        }
    }

    final void stopScanning() {
        if (this.scanner != null) {
            this.scanner.stopScan();
        }
    }

    @Override
    public final void onScanResult(BleScanResult result) {
        List<ScanListener> snapshot;
        synchronized (this.listeners) {
            // Listeners run on a copy taken under the set lock, so calling add/removeListener
            // from a callback does not change the set being iterated.
            snapshot = new ArrayList<ScanListener>(this.listeners);
        }
        for (ScanListener l : snapshot) {
            l.onScanResult(result);
        }
    }

    @Override
    public final void onScanError(int errorCode) {
        List<ScanListener> snapshot;
        synchronized (this.listeners) {
            snapshot = new ArrayList<ScanListener>(this.listeners);
        }
        for (ScanListener l : snapshot) {
            l.onScanError(errorCode);
        }
    }
}
