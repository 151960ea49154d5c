package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/**
 * Events of the GATT server wrapper (ImageRequestListener), on a binder thread.
 */
interface GattServerCallback {

    /** The published service was added to the server, or adding it failed. */
    void onServiceAdded(boolean success);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device);

    /** The value device reads from a characteristic; null to answer with the stored value. */
    byte[] onReadRequest(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid);
}
