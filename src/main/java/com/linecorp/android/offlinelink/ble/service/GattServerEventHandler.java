/*
 * Passes one LeServiceController's GATT server events to its service provider. Once the service is
 * added, it starts advertising the service uuid with a callback stored on the controller. If
 * adding failed, there is no advertiser, or advertising does not start, it reports the server as
 * not started. Read requests go to the provider keyed by device address, and connection changes
 * are only logged.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

import java.util.UUID;

/**
 * Server events of one LeServiceController: once the service is added, advertising of its uuid
 * starts; a failure to add it is reported to the service provider.
 */
final class GattServerEventHandler implements GattServerCallback {

    final LeServiceController controller;

    GattServerEventHandler(final LeServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceAdded(final boolean success) {
        // The field is read once into a local, so the check and every later use see the same
        // service.
        final GattService service = this.controller.gattService;
        // stop() may have released the service meanwhile.
        if (service == null) {
            return;
        }
        if (success && this.controller.advertiser != null) {
            final LeAdvertiseCallback callback = new LeAdvertiseCallback(this.controller);
            // Stored before advertising starts, so the controller holds the callback that
            // advertising reports to.
            this.controller.advertiseCallback = callback;
            // Returning here leaves the started report to the advertising callback; every other
            // path falls through and reports false.
            if (BleAdvertiser.startAdvertising(null, service.getUuid(), callback)) {
                return;
            }
        }
        try {
            // A RemoteException is only logged, and the controller is left as it is.
            this.controller.serviceProvider.setServerStarted(service, false);
        } catch (RemoteException e) {
            Log.e(LeServiceController.TAG, "", e);
        }
    }

    @Override
    public byte[] onReadRequest(final BluetoothDevice device, final UUID serviceUuid, final UUID characteristicUuid) {
        try {
            return this.controller.serviceProvider.readCharacteristic(new LeDevice(device.getAddress()),
                    new ParcelUuid(serviceUuid), new ParcelUuid(characteristicUuid));
        } catch (RemoteException e) {
            Log.e(LeServiceController.TAG, "", e);
            // Null tells the GATT server wrapper to answer with the stored value, as
            // GattServerCallback defines.
            return null;
        }
    }

    @Override
    public void onDeviceConnected(final BluetoothDevice device) {
        Log.d(LeServiceController.TAG, "connected: " + device.getAddress());
    }

    @Override
    public void onDeviceDisconnected(final BluetoothDevice device) {
        Log.d(LeServiceController.TAG, "disconnected: " + device.getAddress());
    }
}
