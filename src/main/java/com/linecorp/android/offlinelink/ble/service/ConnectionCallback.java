/*
 * Per-device listener that turns GATT connection events into broadcasts to all registered clients.
 * It wraps characteristic and service UUIDs in ParcelUuid for transport and maps raw status codes
 * through LeClientService.convertStatus. The connected flag lets a close be reported only after
 * the connection was reported ready, so a connection that never became ready produces no onClosed.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ParcelUuid;

import com.linecorp.android.offlinelink.ble.api.LeDevice;
import com.linecorp.android.offlinelink.ble.util.BtLogger;

import unnamed.GattConnection;
import unnamed.GattEventListener;

final class ConnectionCallback implements GattEventListener {

    /**
     * Set only in onConnectionReady2 and never cleared in this class; ConnectionFactory creates a
     * new instance for each connection.
     */
    private boolean connected = false;

    private final LeDevice device;
    private final CallbackBroadcaster callbacks;

    public ConnectionCallback(final LeDevice device, final CallbackBroadcaster callbacks) {
        this.device = device;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClose2(final GattConnection connection) {
        // A close before readiness is only logged.
        if (!this.connected) {
            BtLogger.formatMessageNoDetail("LeClientService",
                    "onClose() called, but onConnectionReady() is not called, so ignore onClose.");
        } else {
            this.callbacks.notifyClosed(device);
        }
    }

    @Override
    public final void onMtuChanged(int mtu, int status) {
        // nothing to do.
    }

    @Override
    public final void onConnectionReady2() {
        this.connected = true;
        this.callbacks.notifyReady(this.device);
    }

    @Override
    public final void onCharacteristicChanged(
            BluetoothGattCharacteristic characteristic, int error) {
        final ParcelUuid characteristicUuid = new ParcelUuid(characteristic.getUuid());
        final ParcelUuid serviceUuid = new ParcelUuid(characteristic.getService().getUuid());
        // The value is whatever the characteristic holds when this callback runs.
        final byte[] value = characteristic.getValue();
        error = LeClientService.convertStatus(error);
        this.callbacks.notifyCharacteristicChanged(this.device, serviceUuid, characteristicUuid, error, value);
    }

    @Override
    public final void onCharacteristicRead(
            BluetoothGattCharacteristic characteristic, int error) {
        final ParcelUuid characteristicUuid = new ParcelUuid(characteristic.getUuid());
        final ParcelUuid serviceUuid = new ParcelUuid(characteristic.getService().getUuid());
        error = LeClientService.convertStatus(error);
        this.callbacks.notifyCharacteristicRead(this.device, serviceUuid, characteristicUuid, error);
    }

    @Override
    public final void onCharacteristicNotify(BluetoothGattCharacteristic characteristic) {
        final ParcelUuid characteristicUuid = new ParcelUuid(characteristic.getUuid());
        final ParcelUuid serviceUuid = new ParcelUuid(characteristic.getService().getUuid());
        // Reported to clients as a write completion, with no status and no value.
        this.callbacks.notifyCharacteristicWritten(this.device, serviceUuid, characteristicUuid);
    }

}
