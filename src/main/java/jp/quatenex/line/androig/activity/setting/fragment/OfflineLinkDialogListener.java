/*
 * Dialog listener that turns Bluetooth on through BluetoothAdapterUtil, whichever button was
 * pressed.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

final class OfflineLinkDialogListener implements DialogInterface.OnClickListener
{
	private OfflineLinkDialogListener()
	{
    }
	
	// Package-visible constructor used by the settings fragment
	OfflineLinkDialogListener(byte ignored)
	{
		this();
	}
	
	@Override
    public final void onClick(DialogInterface dialog, int which)
    {
		// Holds no state, so one instance can serve any number of dialogs.
		BluetoothAdapterUtil.enableBluetooth();
    }
}
