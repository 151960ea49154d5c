/*
 * Guides the user to turn Bluetooth on from a scan screen. create shows a confirm dialog while
 * Bluetooth is off; its positive button, through BleRetryDialogListener, enables the adapter and
 * registers a BleStateListener on bleApi. That listener clears the loading dialog and unregisters
 * itself once the state reaches on. The fields are shared with both listeners, and dismiss tears
 * everything down.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.app.Dialog;
import android.content.Context;

import com.linecorp.android.offlinelink.ble.api.BluetoothStateCallback;
import com.linecorp.android.offlinelink.ble.api.BluetoothStateMonitor;
import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

import unnamed.AlertDialogBuilder;

public final class BleConnectionHelper {
    BluetoothStateMonitor bleApi;
    BluetoothStateCallback bleCallback;
    private Dialog confirmDialog;
    final Context context;
    Dialog loadingDialog;

    private BleConnectionHelper(Context context) {
        super();
        this.context = context;
        // The monitor is made at once so BleRetryDialogListener can register its callback on it
        // later.
        this.bleApi = new BluetoothStateMonitor(context);
    }

    public static BleConnectionHelper create(Context context) {
        BleConnectionHelper helper = new BleConnectionHelper(context);
        // The confirm dialog is built and shown only while Bluetooth is off.
        if(!(BluetoothAdapterUtil.isBluetoothEnabled())) {
            helper.confirmDialog = new AlertDialogBuilder(helper.context).setMessage(2131167625).setNegativeButton(2131166189, null).setPositiveButton(2131166507, new BleRetryDialogListener(helper)).setCanceledOnTouchOutside(false).create();
            helper.confirmDialog.show();
        }

        return helper;
    }

    public final void dismiss() {
        if(this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }

        if(this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }

        if(this.bleApi != null && this.bleCallback != null) {
            this.bleApi.unregisterCallback(this.bleCallback);
        }

        // Both references are cleared even when only one was set, so a second dismiss call does
        // nothing.
        this.bleApi = null;
        this.bleCallback = null;
    }
}
