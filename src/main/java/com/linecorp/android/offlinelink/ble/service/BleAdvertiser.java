/*
 * Static helpers that start and stop BLE advertising through the default adapter's LE advertiser.
 * startAdvertising builds connectable, low-latency, medium-power settings and a payload with the
 * service UUID and the device name, optionally renaming the adapter first. It returns whether the
 * request was handed to the platform; the real outcome arrives later through the
 * AdvertiseCallback. stopAdvertising must get the same callback instance that was used to start,
 * because the platform identifies the advertisement by that callback.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.ParcelUuid;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

import java.util.UUID;

/**
 * BluetoothLE用のAdvertiserラッパー
 */
public class BleAdvertiser {

    private static final String TAG = BleAdvertiser.class.getSimpleName();

    /**
     * Returns null when the device has no Bluetooth adapter. The adapter itself can also return
     * null, for example while Bluetooth is off or when peripheral mode is unsupported.
     */
    private static BluetoothLeAdvertiser getLeAdvertiser() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        return adapter.getBluetoothLeAdvertiser();
    }

    public static boolean startAdvertising(final String deviceName, final UUID serviceUuid,
            AdvertiseCallback callback) {
        // Stays false only when no advertiser is available; true means the start request was
        // issued, not that advertising succeeded.
        boolean ret = false;

        BluetoothLeAdvertiser advertiser = getLeAdvertiser();
        if (advertiser == null) {
            Log.w(TAG, "Failed to get LeAdvertiser. " +
                    "This device may not support peripheral mode.");
        } else {
            AdvertiseSettings settings = new AdvertiseSettings.Builder()
                    .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
                    .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                    .setConnectable(true)
                    .build();

            AdvertiseData data = new AdvertiseData.Builder()
                    .addServiceUuid(new ParcelUuid(serviceUuid))
                    .setIncludeDeviceName(true)
                    .setIncludeTxPowerLevel(false)
                    .build();

            // the advertised device name is taken from the adapter name
            if (deviceName != null) {
                // Runs before startAdvertising so the new name is already in the payload; a null
                // name keeps the adapter's current name.
                BluetoothAdapterUtil.setBluetoothName(deviceName);
            }
            advertiser.startAdvertising(settings, data, callback);
            ret = true;
        }

        return ret;
    }

    public static void stopAdvertising(final AdvertiseCallback callback) {
        BluetoothLeAdvertiser advertiser = getLeAdvertiser();
        if (advertiser != null) {
            // With no advertiser there is nothing to stop, so the call is silently skipped.
            advertiser.stopAdvertising(callback);
        }
    }
}
