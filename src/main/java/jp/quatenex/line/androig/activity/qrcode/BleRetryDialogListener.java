/*
 * Positive-button handler of the Bluetooth confirm dialog: if the adapter is still off it asks to
 * enable it, then installs a BleStateListener on the parent's monitor and builds a loading dialog
 * that the listener later dismisses.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

import unnamed.AlertDialogBuilder;

final class BleRetryDialogListener implements DialogInterface.OnClickListener {
    final BleConnectionHelper parent;

    BleRetryDialogListener(BleConnectionHelper parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean enabling;
        // If Bluetooth turned on while the dialog was open, nothing is registered.
        if(BluetoothAdapterUtil.isBluetoothEnabled()) {
            enabling = false;
        }
        else {
            BluetoothAdapterUtil.enableBluetooth();
            enabling = true;
        }

        if(enabling) {
            this.parent.bleCallback = new BleStateListener(this.parent);
            this.parent.bleApi.registerCallback(this.parent.bleCallback);
            this.parent.loadingDialog = new AlertDialogBuilder(this.parent.context).setMessage(2131165679).setCancelable(false).create();
        }
    }
}
