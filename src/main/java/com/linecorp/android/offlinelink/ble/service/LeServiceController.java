/*
 * Starts and stops the GATT server side. start obtains a GattService from the provider, creates
 * the advertiser holder and opens an ImageRequestListener server with the service; stop closes
 * everything and hands the service back to the provider. serviceLock guards gattService, and
 * serverLock guards the advertiser, advertiseCallback and server. start and stop both take
 * serviceLock before serverLock, and sendNotification takes only serverLock.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.BleSupport;
import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;
import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

import java.util.UUID;

/**
 * GATTサーバー・アドバタイザー機能を操作するためのコントローラークラス。
 */
public class LeServiceController {

    static final String TAG = LeServiceController.class.getSimpleName();

    final Context context;
    final GattServiceProvider serviceProvider;
    /**
     * Non-null once start has acquired a service; only stop resets it. If the server fails to
     * open, the service stays held, so later start calls return early until stop runs.
     */
    GattService gattService;

    private ImageRequestListener server;
    BleAdvertiser advertiser;
    LeAdvertiseCallback advertiseCallback;

    private final Object serverLock = new Object();
    private final Object serviceLock = new Object();

    /**
     * Created once per controller and passed to every server open; its events refer back to this
     * controller.
     */
    private final GattServerCallback connectionCallback =
            new GattServerEventHandler(this);

    /**
     * LeServiceControllerの生成
     * @param context
     * @param serviceProvider サービス記述情報（GATT）を提供するコンポーネント
     */
    public LeServiceController(final Context context, final GattServiceProvider serviceProvider) {
        this.context = context;
        this.serviceProvider = serviceProvider;
    }

    public final void start() {
        if (!BleSupport.isLeSupported(this.context)) {
            Log.w(TAG, "Bluetooth LE is not supported.");
            return;
        }

        // With Bluetooth disabled this returns without logging and leaves gattService null, so a
        // later start can proceed.
        if (!BluetoothAdapterUtil.isBluetoothEnabled()) {
            return;
        }

        BluetoothGattService gattService;
        // Checking and fetching under one lock keeps two concurrent start calls from both
        // acquiring a service.
        synchronized (this.serviceLock) {
            if (this.gattService != null) {
                return;
            }

            try {
                this.gattService = this.serviceProvider.getGattService();
            } catch (RemoteException e) {
                Log.e(TAG, "", e);
                return;
            }

            if (this.gattService == null) {
                Log.e(TAG, "no GattService.");
                return;
            }

            // Taken inside the lock so the platform service comes from the instance just acquired.
            gattService = this.gattService.getBluetoothGattService();
        }

        synchronized (this.serverLock) {
            // stop treats a non-null advertiser as its cue to stop any advertising that uses
            // advertiseCallback.
            this.advertiser = new BleAdvertiser();
            this.server = new ImageRequestListener();

            boolean open = this.server.open(this.context, gattService, this.connectionCallback);
            if (!open) {
                Log.e(TAG, "GattServerWrapper#open() failed.");
                try {
                    // The failure is reported to the provider, but the server field still holds
                    // the instance, which stop closes.
                    this.serviceProvider.setServerStarted(this.gattService, false);
                } catch (RemoteException e) {
                    Log.e(TAG, "", e);
                }
            }
        }
    }

    public final void stop() {
        synchronized (this.serverLock) {
            if (this.advertiser != null) {
                // Stopping needs the same callback instance that started the advertisement.
                if (this.advertiseCallback != null) {
                    BleAdvertiser.stopAdvertising(this.advertiseCallback);
                }
                this.advertiser = null;
            }
            if (this.advertiseCallback != null) {
                // Released only after advertising has been stopped with it.
                this.advertiseCallback.release();
                this.advertiseCallback = null;
            }
            if (this.server != null) {
                this.server.close();
                this.server = null;
            }
        }
        synchronized (this.serviceLock) {
            // The service is released only after the server is closed, which follows the same lock
            // order as start.
            if (this.gattService != null) {
                GattService gattService = this.gattService;
                this.gattService = null;
                try {
                    this.serviceProvider.releaseGattService(gattService);
                } catch (RemoteException e) {
                    Log.e(TAG, "", e);
                }
            }
        }
    }

    public final void sendNotification(
            final LeDevice device, final UUID serviceUuid, final UUID characteristicUuid, byte[] value) {
        synchronized (this.serverLock) {
            // With no server, because start did not finish or stop already ran, the notification
            // is dropped silently.
            if (this.server != null) {
                // a null device notifies every connected device
                if (device == null) {
                    this.server.sendNotification(serviceUuid, characteristicUuid, value);
                } else {
                    this.server.sendNotification(device.getAddress(), serviceUuid, characteristicUuid, value);
                }
            }
        }
    }
}
