/*
 * Wraps another GattEventListener and passes every event to it unchanged. On RSSI reads it also
 * turns each usable reading into a distance through RssiCalibrator, with the device's txPower as
 * coefficient, and smooths it through MovingAverageFilter. It calls the proximity listener's
 * onTimeout when the average reaches the configured threshold.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

final class RssiGattCallback implements GattEventListener {

    private final GattEventListener delegate;
    private final RssiCalibrator calibrator;
    private final SignalFilter filter;
    private final ProximityListener proximityListener;
    private final float threshold;

    public RssiGattCallback(Context context, BleDeviceInfo device, GattEventListener delegate, ProximityListener proximityListener) {
        this.filter = new MovingAverageFilter();
        this.delegate = delegate;
        // When txPower is NaN every distance and average is NaN, so onTimeout never fires.
        this.calibrator = new RssiCalibrator(context, device.txPower);
        this.proximityListener = proximityListener;

        // Read once here; later config changes do not affect this connection.
        this.threshold = OfflineLinkConfigHolder.getInstance(context).getConfig().getTouchThreshold();
    }

    @Override
    public final void onClose2(GattConnection connection) {
        this.delegate.onClose2(connection);
    }

    @Override
    public final void onConnectionReady2() {
        this.delegate.onConnectionReady2();
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, int status) {
        this.delegate.onCharacteristicChanged(characteristic, status);
    }

    @Override
    public final void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        this.delegate.onCharacteristicRead(characteristic, status);
    }

    @Override
    public final void onCharacteristicNotify(BluetoothGattCharacteristic characteristic) {
        this.delegate.onCharacteristicNotify(characteristic);
    }

    @Override
    public final void onRssiRead2(int rssi, int status) {
        // The delegate gets every reading first, including failed and unusable ones.
        this.delegate.onRssiRead2(rssi, status);

        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.w(RssiGattConnection.TAG, "onRssiRead() not success. status=" + status);
        } else if (rssi >= 127) {
            // an RSSI of 127 or more is not usable, skip it
            String tag = RssiGattConnection.TAG;
        } else {
            float distance = this.calibrator.toDistance(rssi);
            long time = System.currentTimeMillis();
            double avg = this.filter.filter(distance, time);
            // NaN means fewer than two samples inside the 10-second window. Example: threshold -10
            // and average -9 fire, since -9 >= -10.
            if (!Double.isNaN(avg) && avg >= this.threshold) {
              this.proximityListener.onTimeout();
            }
        }
    }

}
