/*
 * Wraps BluetoothGatt lookups and writes so that a missing service, characteristic or descriptor
 * is logged and reported as null or false instead of thrown. findCharacteristic and
 * writeCharacteristic2 pair up: the first finds a characteristic by service and characteristic
 * UUID, the second sets its value and queues a write. writeDescriptor2 does its lookup and write
 * in one call. It also converts discovered services into GattService objects and renders
 * connection states as labels.
 */
package com.linecorp.android.offlinelink.ble.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.GattService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GattUtil {

    private static final String TAG = GattUtil.class.getSimpleName();

    public static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt bluetoothGatt, UUID serviceUuid, UUID charUuid) {
        BluetoothGattCharacteristic characteristic = null;

        // A null gatt is accepted here and yields null, unlike in the write helpers.
        if (bluetoothGatt == null) {
            Log.e(TAG, "gatt is null.");
        } else {
            // getService finds services only after service discovery on this connection has
            // completed; before that the lookup takes the null branch.
            BluetoothGattService service = bluetoothGatt.getService(serviceUuid);
            if (service == null) {
                Log.w(TAG, "no service found. uuid=" + serviceUuid);
            } else {
                characteristic = service.getCharacteristic(charUuid);
                if (characteristic == null) {
                    Log.w(TAG, "no characteristic found. uuid=" + charUuid);
                }
            }
        }

        return characteristic;
    }

    public static boolean writeCharacteristic2(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        boolean isSuccess = false;

        if (characteristic == null) {
            Log.w(TAG, "no characteristic found.");
        } else {
            // The default write type asks the peripheral for a write response rather than writing
            // without one.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            if (characteristic.setValue(value) == false) {
                Log.w(TAG, "setValue() failed.");
            } else {
                // bluetoothGatt must be non-null whenever characteristic is; true here means only
                // that the write was queued, and its outcome arrives later through the
                // connection's callback.
                if (bluetoothGatt.writeCharacteristic(characteristic) == false) {
                    Log.w(TAG, "writeCharacteristic() failed.");
                } else {
                    isSuccess = true;
                }
            }
        }

        return isSuccess;
    }

    public static boolean writeDescriptor2(BluetoothGatt bluetoothGatt, UUID serviceUuid, UUID charUuid, UUID descUuid, byte[] value) {
        boolean isSuccess = false;
        BluetoothGattDescriptor descriptor = null;

        // bluetoothGatt is dereferenced without a check, so callers must pass a live connection.
        BluetoothGattService service = bluetoothGatt.getService(serviceUuid);
        if (service == null) {
            Log.w(TAG, "no service found.");
        } else {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(charUuid);
            if (characteristic == null) {
                Log.w(TAG, "no characteristic found.");
            } else {
                descriptor = characteristic.getDescriptor(descUuid);
            }
        }

        // A missing service or characteristic also leaves descriptor null, so those cases log
        // twice: the specific miss and then this one.
        if (descriptor == null) {
            Log.w(TAG, "no descriptor found.");
        } else {
            if (descriptor.setValue(value) == false) {
                Log.w(TAG, "setValue() failed.");
            } else {
                // As with characteristics, true means only that the descriptor write was queued.
                if (bluetoothGatt.writeDescriptor(descriptor) == false) {
                    Log.w(TAG, "writeDescriptor() failed.");
                } else {
                    isSuccess = true;
                }
            }
        }

        return isSuccess;
    }

    public static List<GattService> toGattServices(List<BluetoothGattService> services) {
        // Null in gives null out; an empty list gives an empty list, and order is kept with one
        // GattService per input service.
        if (services == null) {
            return null;
        }

        List<GattService> servicePojos = new ArrayList<GattService>();
        for (BluetoothGattService service : services) {
            servicePojos.add(GattService.from(service));
        }

        return servicePojos;
    }

    public static String stateToString(int state) {
        switch (state) {
        case BluetoothGatt.STATE_DISCONNECTED:
            return "STATE_DISCONNECTED(0)";
        case BluetoothGatt.STATE_CONNECTING:
            return "STATE_CONNECTING(1)";
        case BluetoothGatt.STATE_CONNECTED:
            return "STATE_CONNECTED(2)";
        case BluetoothGatt.STATE_DISCONNECTING:
            return "STATE_DISCONNECTING(3)";
        default:
            // Unknown codes keep their number, e.g. 7 gives _STATE_UNKNOWN(7).
            return "_STATE_UNKNOWN(" + state + ")";
        }
    }
}
