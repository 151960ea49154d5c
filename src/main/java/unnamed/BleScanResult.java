/*
 * Bundles one scan hit as an immutable value: the device, its parsed advertisement, the signal
 * strength and a timestamp. Both scanner implementations create these and pass them to
 * ScanListener.onScanResult.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public class BleScanResult {
    private final BluetoothDevice device;
    /**
     * Both scanners build a result only after parsing succeeded, so from them this is never null.
     */
    private final AdvertisementData record;
    private final int rssi;
    private final long timestampNanos;

    public BleScanResult(final BluetoothDevice device, final AdvertisementData advertisementData,
            int rssi, long timestampNanos) {
        this.device = device;
        this.record = advertisementData;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
    }

    public final BluetoothDevice getDevice() {
        return device;
    }

    public final AdvertisementData getRecord() {
        return record;
    }

    public final int getRssi() {
        return rssi;
    }

    /**
     * スキャン結果のタイムスタンプ
     *
     * @return 生成時に渡されたタイムスタンプ
     */
    public final long getTimestampNanos() {
        return timestampNanos;
    }

    @Override
    public String toString() {
        // クラス名
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(BleScanResult.class.getSimpleName()).append(":");
        stringBuilder.append("{");

        // デバイス部
        if (this.device == null) {
            stringBuilder.append("device=null");
        } else {
            // Shows only the device address, not its other properties.
            stringBuilder.append("address=").append(this.device.getAddress());
        }
        // The record follows, rendered through AdvertisementData.toString; the timestamp is left
        // out.
        stringBuilder.append(", rssi=").append(this.rssi);

        // アドバタイズデータ
        stringBuilder.append(", record=").append(this.record);

        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}
