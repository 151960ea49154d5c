package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Wrapper of the platform GATT server (LeServiceController calls it the GattServerWrapper). It
 * publishes one service, answers reads with the callback's value (or the value last sent), and
 * notifies the connected centrals.
 */
final class ImageRequestListener {

    /** Client Characteristic Configuration descriptor, needed by centrals to subscribe. */
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private BluetoothGattServer server;
    private GattServerCallback callback;
    private final Map<String, BluetoothDevice> connectedDevices = new LinkedHashMap<String, BluetoothDevice>();

    /** Opens the server and adds service; false when Bluetooth or the server is unavailable. */
    boolean open(final Context context, final BluetoothGattService service, final GattServerCallback callback) {
        final BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || service == null) {
            return false;
        }
        this.callback = callback;
        this.server = manager.openGattServer(context, new ServerCallback());
        if (this.server == null) {
            return false;
        }
        for (final BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                    && characteristic.getDescriptor(CLIENT_CONFIG_UUID) == null) {
                characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG_UUID,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            }
        }
        if (!this.server.addService(service)) {
            close();
            return false;
        }
        return true;
    }

    void close() {
        if (this.server != null) {
            this.server.close();
            this.server = null;
        }
        synchronized (this.connectedDevices) {
            this.connectedDevices.clear();
        }
    }

    /** Stores value and notifies every connected device. */
    void sendNotification(final UUID serviceUuid, final UUID characteristicUuid, final byte[] value) {
        final List<BluetoothDevice> devices;
        synchronized (this.connectedDevices) {
            devices = new ArrayList<BluetoothDevice>(this.connectedDevices.values());
        }
        for (final BluetoothDevice device : devices) {
            notify(device, serviceUuid, characteristicUuid, value);
        }
    }

    /** Stores value and notifies the device with address, if it is connected. */
    void sendNotification(final String address, final UUID serviceUuid, final UUID characteristicUuid, final byte[] value) {
        final BluetoothDevice device;
        synchronized (this.connectedDevices) {
            device = this.connectedDevices.get(address);
        }
        if (device != null) {
            notify(device, serviceUuid, characteristicUuid, value);
        }
    }

    private void notify(final BluetoothDevice device, final UUID serviceUuid, final UUID characteristicUuid, final byte[] value) {
        final BluetoothGattServer current = this.server;
        if (current == null) {
            return;
        }
        final BluetoothGattService service = current.getService(serviceUuid);
        if (service == null) {
            return;
        }
        final BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
        if (characteristic == null) {
            return;
        }
        characteristic.setValue(value);
        current.notifyCharacteristicChanged(device, characteristic, false);
    }

    private final class ServerCallback extends BluetoothGattServerCallback {

        @Override
        public void onConnectionStateChange(final BluetoothDevice device, final int status, final int newState) {
            final GattServerCallback listener = ImageRequestListener.this.callback;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                synchronized (connectedDevices) {
                    connectedDevices.put(device.getAddress(), device);
                }
                if (listener != null) {
                    listener.onDeviceConnected(device);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                synchronized (connectedDevices) {
                    connectedDevices.remove(device.getAddress());
                }
                if (listener != null) {
                    listener.onDeviceDisconnected(device);
                }
            }
        }

        @Override
        public void onServiceAdded(final int status, final BluetoothGattService service) {
            final GattServerCallback listener = ImageRequestListener.this.callback;
            if (listener != null) {
                listener.onServiceAdded(status == BluetoothGatt.GATT_SUCCESS);
            }
        }

        @Override
        public void onCharacteristicReadRequest(final BluetoothDevice device, final int requestId, final int offset,
                final BluetoothGattCharacteristic characteristic) {
            final BluetoothGattServer current = ImageRequestListener.this.server;
            if (current == null) {
                return;
            }
            final GattServerCallback listener = ImageRequestListener.this.callback;
            byte[] value = listener != null
                    ? listener.onReadRequest(device, characteristic.getService().getUuid(), characteristic.getUuid()) : null;
            if (value == null) {
                value = characteristic.getValue() != null ? characteristic.getValue() : new byte[0];
            }
            if (offset > value.length) {
                current.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null);
                return;
            }
            current.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, Arrays.copyOfRange(value, offset, value.length));
        }

        @Override
        public void onDescriptorWriteRequest(final BluetoothDevice device, final int requestId, final BluetoothGattDescriptor descriptor,
                final boolean preparedWrite, final boolean responseNeeded, final int offset, final byte[] value) {
            descriptor.setValue(value);
            final BluetoothGattServer current = ImageRequestListener.this.server;
            if (responseNeeded && current != null) {
                current.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
            }
        }
    }
}
