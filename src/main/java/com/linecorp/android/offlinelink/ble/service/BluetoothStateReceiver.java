/*
 * Reacts to Bluetooth adapter state changes for an LeClientService. Off and turning-off both
 * disable scan scheduling, drop every connection and refresh the service state; on re-enables
 * scheduling and refreshes the state. Any other state, such as turning on, is ignored.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothAdapter;

import unnamed.BleScanScheduler;

final class BluetoothStateReceiver extends BluetoothBroadcastReceiver {

    final LeClientService service;

    private BluetoothStateReceiver(LeClientService service) {
        this.service = service;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    BluetoothStateReceiver(LeClientService service, byte unused) {
        this(service);
    }

    @Override
    public final void onAdapterStateChanged(final int state) {
        switch (state) {
            case BluetoothAdapter.STATE_OFF:
            case BluetoothAdapter.STATE_TURNING_OFF:
                BleScanScheduler.setEnabled(this.service.getApplicationContext(), false);
                this.service.connectionManager.disconnectAll();
                LeClientService.updateState(this.service);
                break;
            case BluetoothAdapter.STATE_ON:
                BleScanScheduler.setEnabled(this.service.getApplicationContext(), true);
                LeClientService.updateState(this.service);
                break;
        }
    }
}
