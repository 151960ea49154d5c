package com.linecorp.android.offlinelink.ble.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether this device can use Bluetooth LE as the offline link needs it.
 */
public final class BleSupport {

    private BleSupport() {
    }

    /** True on API 21 and above when the device declares the Bluetooth LE feature. */
    public static boolean isLeSupported(final Context context) {
        if (Build.VERSION.SDK_INT < 21 || context == null) {
            return false;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
