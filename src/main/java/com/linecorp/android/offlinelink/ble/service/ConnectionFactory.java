/*
 * Connection manager subclass that builds an RssiGattConnection for each device to connect. Each
 * connection gets a fresh ConnectionCallback and DisconnectCallback for that device's address.
 * Both share the one CallbackBroadcaster, so every connection's events reach the same set of
 * clients.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.content.Context;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

import unnamed.BleDeviceInfo;
import unnamed.GattConnection;
import unnamed.GattConnectionManager;
import unnamed.RssiGattConnection;

final class ConnectionFactory extends GattConnectionManager {

    private final Context context;
    private final CallbackBroadcaster callbacks;

    public ConnectionFactory(final Context context, final CallbackBroadcaster callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    protected final GattConnection createConnection(final BleDeviceInfo deviceInfo) {
        // The client-facing device is identified by address alone.
        final LeDevice device = new LeDevice(deviceInfo.address);
        return new RssiGattConnection(
                context,
                deviceInfo,
                new ConnectionCallback(device, callbacks),
                new DisconnectCallback(device, callbacks));
    }

}
