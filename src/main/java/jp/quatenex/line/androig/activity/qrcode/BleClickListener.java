/*
 * Click handler on the capture screen that offers to turn Bluetooth on: while it is off, each tap
 * builds a new BleConnectionHelper, which shows the confirm dialog, and stores it on the activity.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

final class BleClickListener implements View.OnClickListener {
    final QRCodeCaptureActivity2 activity;

    BleClickListener(QRCodeCaptureActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(!BluetoothAdapterUtil.isBluetoothEnabled()) {
            this.activity.bleConnectionHelper = BleConnectionHelper.create(this.activity);
        }
    }
}
