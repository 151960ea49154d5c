/*
 * Scans through the platform BluetoothLeScanner and extends ScanCallback so that the same object
 * receives results. setFilters turns BleScanFilter entries into platform ScanFilter objects, which
 * startScan hands to the platform together with low-latency settings. Each onScanResult parses the
 * raw record bytes with AdvertisementData and passes a BleScanResult to the listener under the
 * same lock that guards start and stop. The scanner field serves as the started flag: it is
 * non-null from a successful start until stopScan.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;

public final class LollipopBleScanner extends ScanCallback
        implements BleScanner {

    private final Object lock = new Object();
    private final DiscoveryTracker addressSink = null;
    private ScanListener listener;
    /**
     * Low latency with a report delay of 0, so results arrive one by one through onScanResult
     * instead of in batches.
     */
    private final ScanSettings settings;
    /**
     * Handed to the platform only when startScan runs.
     */
    private List<ScanFilter> filters = new ArrayList<>();
    private BluetoothLeScanner scanner;

    public LollipopBleScanner() {
        this.settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0)
                .build();
    }

    @Override
    public final void setFilters(final List<BleScanFilter> filteres) {
        // フィルタを設定
        this.filters.clear();
        // The old filters are already cleared, so null leaves the list empty and a new list fully
        // replaces the old one.
        if (filteres != null) {
            for (BleScanFilter filter : filteres) {
                // Each BleScanFilter becomes one ScanFilter that carries only the criteria it
                // sets; criteria it leaves unset keep the builder defaults.
                final ScanFilter.Builder builder = new ScanFilter.Builder();

                // サービスUUID設定
                if (filter.getServiceUuid() != null) {
                    builder.setServiceUuid(new ParcelUuid(filter.getServiceUuid()));
                }

                // サービスデータ設定
                if (filter.getServiceDataUuid() != null) {
                    builder.setServiceData(new ParcelUuid(filter.getServiceDataUuid()),
                            filter.getServiceData(), filter.getServiceDataMask());
                }

                // デバイスメーカー設定
                if (filter.hasManufacturerId()) {
                    builder.setManufacturerData(filter.getManufacturerId(),
                            filter.getManufacturerData(), filter.getManufacturerDataMask());
                }

                this.filters.add(builder.build());
            }
        }
    }

    @Override
    public final void startScan(final ScanListener listener) {
        synchronized (this.lock) {
            // If a scan has already started, this returns silently and keeps the first listener.
            if (this.scanner != null) {
                return;
            }

            this.listener = listener;

            // When no scanner is available the field stays null, so a later startScan can try
            // again.
            this.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
            if (this.scanner != null) {
                this.scanner.startScan(this.filters, this.settings, this);
            } else {
                // スキャナを取得できない
                this.listener.onScanError(258);
            }
        }
    }

    @Override
    public final void stopScan() {
        synchronized (this.lock) {
            if (this.scanner == null) {
                return;
            }

            try {
                // An IllegalStateException from the platform is ignored, so the field below is
                // still cleared.
                this.scanner.stopScan(this);
            } catch (IllegalStateException e) {
                // 例外は無視する
            }

            // Clearing the field lets the next startScan begin a new scan.
            this.scanner = null;
        }
    }

    @Override
    public final void onScanResult(int callbackType, final ScanResult result) {
        // Results with no device, no record or an unparseable record are dropped.
        if (result == null) {
            return;
        }

        // デバイス情報チェック
        final BluetoothDevice device = result.getDevice();
        if (device == null) {
            return;
        }

        // アドレス記録
        if (this.addressSink != null) {
            this.addressSink.onDeviceFound(device.getAddress());
        }

        // アドバタイズデータチェック
        final ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord == null) {
            return;
        }

        // アドバタイズデータ取得
        final AdvertisementData adv = AdvertisementData.parse(scanRecord.getBytes());
        if (adv == null) {
            return;
        }

        // スキャン結果生成
        final BleScanResult scanResult = new BleScanResult(
                device,
                adv,
                result.getRssi(),
                result.getTimestampNanos() / 1000
        );

        // スキャン結果通知
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onScanResult(scanResult);
            }
        }
    }

    /**
     * Left empty; batches are delivered only for a report delay above 0, and these settings use 0.
     */
    @Override
    public final void onBatchScanResults(final List<ScanResult> results) {
    }

    /**
     * Every platform error code is reported as 257. The scanner field is not cleared, so startScan
     * keeps returning early until stopScan runs.
     */
    @Override
    public final void onScanFailed(int errorCode) {
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onScanError(257);
            }
        }
    }
}
