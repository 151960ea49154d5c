/*
 * Scan listener that, for a result whose device is not yet connected, posts a ScanResultTask to
 * the handler to connect to it. The pending flag allows only one queued or running task at a time;
 * results arriving meanwhile are dropped, not queued, and ScanResultTask clears the flag when it
 * finishes. Scan errors are only logged, with the code in hex.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.Handler;

import com.linecorp.android.offlinelink.ble.util.BtLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BleDeviceInfo;
import unnamed.BleScanResult;
import unnamed.GattConnectionManager;
import unnamed.ScanListener;

final class ScanCallback2 implements ScanListener {

    final GattConnectionManager manager;
    private final Handler handler;
    final AtomicBoolean pending = new AtomicBoolean(false);

    public ScanCallback2(final GattConnectionManager manager, final Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public final void onScanResult(final BleScanResult scanResult) {
        BtLogger.warn("LeClientService", "onScanResult",
                "scanResult=" + scanResult);
        if (!this.manager.isConnected(scanResult.getDevice().getAddress())) {
            // only one connection attempt is queued at a time
            if (!this.pending.getAndSet(true)) {
                BleDeviceInfo deviceInfo = BleDeviceInfo.fromScanResult(scanResult);
                this.handler.post(new ScanResultTask(this, deviceInfo));
            }
        }
    }

    @Override
    public final void onScanError(final int errorCode) {
        // For example, error code 2 is logged as 0x2.
        BtLogger.error("LeClientService", "onScanFailed",
                "errorCode=0x" + Integer.toHexString(errorCode));
    }

}
