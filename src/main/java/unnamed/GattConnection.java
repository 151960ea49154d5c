package unnamed;

import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

/**
 * A GATT client connection to one BLE device, identified by its address. start() connects;
 * the listener hears when the link is lost. Reads, writes and notification changes are
 * asynchronous: their results arrive through the connection's GATT events.
 */
public interface GattConnection {

    /** The remote device's Bluetooth address. */
    String getAddress();

    /** Starts connecting to the device. */
    void start();

    /** Closes the link; the listener is told once it is gone. */
    void disconnect();

    /** Who hears that this connection was lost; null for no one. */
    void setListener(GattConnectionListener listener);

    /** Turns notification of a characteristic of a service on or off. */
    void setNotify(UUID serviceUuid, UUID characteristicUuid, boolean enabled);

    /** Writes value to a characteristic; false when the write could not be started. */
    boolean writeCharacteristic(UUID serviceUuid, UUID characteristicUuid, byte[] value);

    /** Reads a characteristic; false when the read could not be started. */
    boolean readCharacteristic(UUID serviceUuid, UUID characteristicUuid);

    /** The services discovered on the device; empty before discovery finished. */
    List<BluetoothGattService> getServices();
}
