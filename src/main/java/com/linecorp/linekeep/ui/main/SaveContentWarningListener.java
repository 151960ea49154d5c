package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import java.util.Collections;

/**
 * The user accepted the mobile data warning: the content is saved to the device.
 */
final class SaveContentWarningListener implements DialogInterface.OnClickListener
{
    final KeepMainActivity activity;
    final String clientId;

    SaveContentWarningListener(KeepMainActivity activity, String clientId)
    {
        this.activity = activity;
        this.clientId = clientId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.showSaveDialog(Collections.singleton(clientId), null);
    }
}
