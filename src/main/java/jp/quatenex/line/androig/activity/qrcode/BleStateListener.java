/*
 * Bluetooth state callback registered by BleRetryDialogListener; on reaching the on state it
 * dismisses the helper's loading dialog and unregisters itself from the helper's monitor.
 */
package jp.quatenex.line.androig.activity.qrcode;

import com.linecorp.android.offlinelink.ble.api.BluetoothStateCallback;

final class BleStateListener implements BluetoothStateCallback {
    final BleConnectionHelper parent;

    BleStateListener(BleConnectionHelper parent) {
        this.parent = parent;
    }

    @Override
    public final void onStateChanged(int state) {
        // 12 is BluetoothAdapter.STATE_ON
        if(state == 12) {
            if(this.parent.loadingDialog != null) {
                this.parent.loadingDialog.dismiss();
                this.parent.loadingDialog = null;
            }

            // Every other state leaves the callback registered; it is removed here or by
            // BleConnectionHelper.dismiss.
            this.parent.bleApi.unregisterCallback(this.parent.bleCallback);
            this.parent.bleCallback = null;
        }
    }
}
