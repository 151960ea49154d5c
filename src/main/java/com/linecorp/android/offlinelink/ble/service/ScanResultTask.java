/*
 * Runnable executed on the scan handler's thread that connects to one scanned device through the
 * owner's manager, starts the connection if one was returned, and then clears the owner's pending
 * flag.
 */
package com.linecorp.android.offlinelink.ble.service;

import unnamed.BleDeviceInfo;
import unnamed.GattConnection;

final class ScanResultTask implements Runnable {

    final ScanCallback2 owner;
    final BleDeviceInfo device;

    ScanResultTask(final ScanCallback2 callback, final BleDeviceInfo device) {
        this.owner = callback;
        this.device = device;
    }

    @Override
    public final void run() {
        final GattConnection connection =
                owner.manager.connect(this.device);
        if (connection != null) {
            connection.start();
        }
        // Cleared even when connect returned null, so the next scan result can try again.
        this.owner.pending.set(false);
    }

}
