/*
 * Holds a characteristic's uuid and property bits, derives its permission bits from them, and
 * builds the platform characteristic from both.
 */
package com.linecorp.android.offlinelink.ble.api;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ParcelUuid;

/**
 * Description of one characteristic of a GattService: its uuid and BluetoothGattCharacteristic
 * PROPERTY_* bits. The permissions follow from the properties: readable characteristics get
 * PERMISSION_READ, writable ones PERMISSION_WRITE.
 */
public final class GattCharacteristic
{
    private final ParcelUuid uuid;
    private final int properties;

    public GattCharacteristic(ParcelUuid uuid, int properties)
    {
        this.uuid = uuid;
        this.properties = properties;
    }

    public final ParcelUuid getUuid()
    {
        return uuid;
    }

    public final int getProperties()
    {
        return properties;
    }

    public final int getPermissions()
    {
        // Example: PROPERTY_READ | PROPERTY_NOTIFY gives only PERMISSION_READ,
        // PROPERTY_WRITE_NO_RESPONSE alone gives PERMISSION_WRITE, and a notify-only
        // characteristic gets 0.
        int permissions = 0;
        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_READ;
        }
        // Both write properties, with or without response, map to the same single write
        // permission.
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_WRITE;
        }
        return permissions;
    }

    public final BluetoothGattCharacteristic toBluetoothGattCharacteristic()
    {
        // Needs a non-null uuid; the permissions are computed again from the properties on each
        // call.
        return new BluetoothGattCharacteristic(uuid.getUuid(), properties, getPermissions());
    }
}
