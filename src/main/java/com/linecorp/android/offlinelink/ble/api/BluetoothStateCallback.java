package com.linecorp.android.offlinelink.ble.api;

/**
 * Told when the Bluetooth adapter changes state; state is a BluetoothAdapter.STATE_* value.
 */
public interface BluetoothStateCallback
{
    void onStateChanged(int state);
}
