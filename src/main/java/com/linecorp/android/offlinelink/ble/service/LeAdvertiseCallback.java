package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.os.RemoteException;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.GattService;

/**
 * Tells the service provider whether advertising of the controller's service started. After
 * release, late results are dropped.
 */
final class LeAdvertiseCallback extends AdvertiseCallback {

    private volatile LeServiceController controller;

    LeAdvertiseCallback(final LeServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void onStartSuccess(final AdvertiseSettings settingsInEffect) {
        report(true);
    }

    @Override
    public void onStartFailure(final int errorCode) {
        Log.w(LeServiceController.TAG, "advertising failed: " + errorCode);
        report(false);
    }

    private void report(final boolean started) {
        final LeServiceController current = this.controller;
        if (current == null) {
            return;
        }
        final GattService service = current.gattService;
        if (service == null) {
            return;
        }
        try {
            current.serviceProvider.setServerStarted(service, started);
        } catch (RemoteException e) {
            Log.e(LeServiceController.TAG, "", e);
        }
    }

    public void release() {
        this.controller = null;
    }
}
