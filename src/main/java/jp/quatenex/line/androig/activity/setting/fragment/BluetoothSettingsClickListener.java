/*
 * Opens the system Bluetooth settings from a dialog button, using the dialog's own context.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's Bluetooth settings.
 */
final class BluetoothSettingsClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only a Dialog exposes a context, so any other DialogInterface does nothing.
        if (dialog instanceof Dialog) {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            // NEW_TASK is added because the dialog's context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Dialog) dialog).getContext().startActivity(intent);
        }
    }
}
