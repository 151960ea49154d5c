/*
 * Click listener for MyQRCodeActivity that checks the Bluetooth adapter and, only when Bluetooth
 * is off, stores the result of BleConnectionHelper.create in the activity's asyncLoader field.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

final class BleCheckClickListener implements View.OnClickListener
{
    final MyQRCodeActivity activity;

    BleCheckClickListener(MyQRCodeActivity myQRCodeActivity)
    {
        activity = myQRCodeActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        boolean bleEnabled = BluetoothAdapterUtil.isBluetoothEnabled();

        if(!bleEnabled)
            activity.asyncLoader = BleConnectionHelper.create(activity);
    }
}
