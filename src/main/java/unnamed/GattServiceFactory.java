/*
 * Defines the one GATT service shared by the scanning client and the server: a fixed service UUID
 * holding a single readable characteristic. Each createService call builds a new instance. Both
 * sides must use these UUIDs for a scan to find and read the server.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ParcelUuid;

import com.linecorp.android.offlinelink.ble.api.GattCharacteristic;
import com.linecorp.android.offlinelink.ble.api.GattService;

import java.util.ArrayList;
import java.util.UUID;

public final class GattServiceFactory {
    public static final UUID SERVICE_UUID = UUID.fromString("2E1E75A4-32AC-41F0-8ED0-43C2DB71947D");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("3E607C35-C306-439F-B9FB-AD979FC86F8F");

    public static GattService createService() {
        GattCharacteristic characteristic = new GattCharacteristic(new ParcelUuid(CHARACTERISTIC_UUID),
                BluetoothGattCharacteristic.PROPERTY_READ);

        ArrayList<GattCharacteristic> characteristics = new ArrayList<GattCharacteristic>();
        characteristics.add(characteristic);

        return new GattService(new ParcelUuid(SERVICE_UUID), characteristics);
    }
}
