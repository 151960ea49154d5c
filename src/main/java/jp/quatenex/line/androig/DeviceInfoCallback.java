/*
 * Completes a device info upload. On success it stores the app version and the carrier, device
 * name, model and system version that were sent into the DEVICE_INFO preferences, which
 * DeviceInfoUpdater compares against on its next run. Errors are ignored, which leaves the old
 * values in place so the next run sees a change again.
 */
package jp.quatenex.line.androig;

import android.content.SharedPreferences;

import unnamed.Callback2;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.Region;

final class DeviceInfoCallback implements Callback2 {

    final DeviceInfoUpdater outer;

    /**
     * Receives the op revision that DeviceInfoUpdater passed along.
     */
    final long timestamp;

    final Region info;

    final String appVersion;

    DeviceInfoCallback(DeviceInfoUpdater outer, long timestamp, Region info, String appVersion) {
        this.outer = outer;
        this.timestamp = timestamp;
        this.info = info;
        this.appVersion = appVersion;
    }

    @Override
    public void onSuccess(Object result) {
        Region info = this.info;
        SharedPreferences.Editor editor = PrefStoreRegistry.openPrefs(PrefStoreName.DEVICE_INFO).edit();
        editor.putString("DEVICE_INFO_LAST_APP_VERSION", appVersion);
        editor.putString("DEVICE_INFO_CARRIER_NAME", info.carrierName);
        editor.putString("DEVICE_INFO_DEVICE_NAME", info.deviceName);
        editor.putString("DEVICE_INFO_MODEL", info.model);
        editor.putString("DEVICE_INFO_SYSTEM_VERSION", info.systemVersion);
        editor.commit();
    }

    @Override
    public void onError(Throwable error) {
        // Ignore
    }
}
