/*
 * Wraps the default BluetoothAdapter for checking and turning on Bluetooth and for reading or
 * setting its name. Each method copes with a device that has no adapter and catches any exception,
 * logging it and returning false or null instead of throwing.
 */
package com.linecorp.android.offlinelink.ble.util;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

public final class BluetoothAdapterUtil {

    private static final String TAG = BluetoothAdapterUtil.class.getSimpleName();

    public static boolean isBluetoothEnabled() {
        boolean isEnabled = false;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isEnabled()) {
                isEnabled = true;
            }
        } catch (Exception e) {
            Log.w(TAG, "", e);
        }
        return isEnabled;
    }

    /**
     * {@link BluetoothAdapter#enable()}を使用するバージョン。
     */
    public static boolean enableBluetooth() {
        boolean isEnabled = false;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // enable() returning true means the request was accepted, so the adapter may still be
            // turning on when this method returns true.
            if (adapter != null && adapter.enable()) {
                isEnabled = true;
            }
        } catch (Exception e) {
            Log.w(TAG, "", e);
        }
        return isEnabled;
    }

    public static boolean setBluetoothName(String name) {
        boolean isSuccess = false;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Returns the adapter's own result for setName; false also covers a missing adapter or
            // a thrown exception.
            if (adapter != null && adapter.setName(name)) {
                isSuccess = true;
            }
        } catch (Exception e) {
            Log.w(TAG, "", e);
        }
        return isSuccess;
    }

    public static String getBluetoothName() {
        // Stays null when there is no adapter or the lookup throws, so callers must handle null.
        String name = null;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                name = adapter.getName();
            }
        } catch (Exception e) {
            Log.w(TAG, "", e);
        }
        return name;
    }
}
