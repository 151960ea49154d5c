/*
 * Scans through BluetoothAdapter.startLeScan and registers itself as the callback. startScan and
 * stopScan change listener and scanning under one lock, and onLeScan reads the listener under that
 * same lock before each delivery, so a result arriving during stopScan is never sent to a null
 * listener. Each callback parses the raw record into AdvertisementData, wraps it in a
 * BleScanResult and applies the optional filters.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.List;

public final class LegacyBleScanner implements BleScanner, BluetoothAdapter.LeScanCallback {
    private final Object lock = new Object();
    private final DiscoveryTracker addressSink = null;
    private ScanListener listener;
    /**
     * Null passes every result; an empty list passes none.
     */
    private List<BleScanFilter> filters;
    /**
     * True only while the platform has accepted the last startLeScan call.
     */
    private boolean scanning;

    @Override
    public final void setFilters(final List<BleScanFilter> filters) {
        this.filters = filters;
    }

    @Override
    public final void startScan(final ScanListener listener) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Checked before the lock, so this listener gets the error even if a scan is already
        // running.
        if (adapter == null || !adapter.isEnabled()) {
            // アダプタなし、または無効
            listener.onScanError(258);
            return;
        }

        synchronized (this.lock) {
            // A second start while scanning returns silently and keeps the first listener.
            if (this.scanning) {
                return;
            }

            this.listener = listener;

            // When startLeScan returns false the listener is still stored, but scanning stays
            // false, so the next startScan tries again.
            this.scanning = adapter.startLeScan(this);
            if (!this.scanning) {
                listener.onScanError(257);
            }
        }
    }

    @Override
    public final void stopScan() {
        synchronized (this.lock) {
            if (!this.scanning) {
                return;
            }

            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // With no adapter it returns with scanning still true and the listener still set.
            if (adapter == null) {
                return;
            }

            try {
                adapter.stopLeScan(this);
            } catch (NullPointerException e) {
                // 例外は無視する
            }

            this.listener = null;
            this.scanning = false;
        }
    }

    @Override
    public final void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Records that fail to parse are dropped without notifying the listener.
        if (device == null) {
            return;
        }

        // アドレス記録
        if (this.addressSink != null) {
            this.addressSink.onDeviceFound(device.getAddress());
        }

        // アドバタイズデータ取得
        AdvertisementData adv = AdvertisementData.parse(scanRecord);
        if (adv == null) {
            return;
        }

        // スキャン結果生成
        BleScanResult scanResult = new BleScanResult(
                device,
                adv,
                rssi,
                System.currentTimeMillis()
        );

        if (this.filters == null) {
            // フィルタ未設定の場合、
            // そのまま通知
            synchronized (this.lock) {
                if (this.listener != null) {
                    this.listener.onScanResult(scanResult);
                }
            }
            return;
        }

        // フィルタに合致するか確認し、
        // 合致する場合通知
        for (BleScanFilter filter : this.filters) {
            // One matching filter is enough, and break keeps a result from being delivered once
            // for every matching filter.
            if (filter.matches(scanResult)) {
                synchronized (this.lock) {
                    if (this.listener != null) {
                        this.listener.onScanResult(scanResult);
                    }
                }
                break;
            }
        }
    }
}
