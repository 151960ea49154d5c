package com.linecorp.android.offlinelink.ble.api;

/**
 * Told when a LeClient or LeServer is connected to the BLE service and ready for use.
 */
public interface StartCallback
{
    void onStarted();
}
