package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of BluetoothAdapter.ACTION_STATE_CHANGED that passes the new adapter state on.
 */
abstract class BluetoothBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            onAdapterStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
        }
    }

    /** One of the BluetoothAdapter.STATE_* values. */
    public abstract void onAdapterStateChanged(int state);
}
