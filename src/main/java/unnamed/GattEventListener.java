package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The GATT events of one connection, as a GattConnectionBase reports them. Statuses are the
 * BluetoothGatt GATT_* codes.
 */
public interface GattEventListener {

    /** The link is gone and the connection closed. */
    void onClose2(GattConnection connection);

    /** Connected and services discovered: the connection can be used. */
    void onConnectionReady2();

    /**
     * A characteristic read finished with status; the value is in the characteristic. The
     * service's clients get it with the value (CallbackBroadcaster.notifyCharacteristicChanged).
     */
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, int status);

    /** A characteristic write finished with status; clients get the status alone. */
    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

    /** The device notified a new value of the characteristic. */
    void onCharacteristicNotify(BluetoothGattCharacteristic characteristic);

    /** The negotiated MTU changed; optional. */
    default void onMtuChanged(int mtu, int status) {
    }

    /** A periodic signal strength reading; optional. */
    default void onRssiRead2(int rssi, int status) {
    }
}
