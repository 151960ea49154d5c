/*
 * Proximity listener for one device; a timeout is reported to all clients as a connection failure
 * for that device.
 */
package com.linecorp.android.offlinelink.ble.service;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

import unnamed.ProximityListener;

final class DisconnectCallback implements ProximityListener {

    private final LeDevice device;
    private final CallbackBroadcaster callbacks;

    public DisconnectCallback(final LeDevice device, final CallbackBroadcaster callbacks) {
        this.device = device;
        this.callbacks = callbacks;
    }

    @Override
    public final void onTimeout() {
        this.callbacks.notifyConnectionFailed(device);
    }

}
