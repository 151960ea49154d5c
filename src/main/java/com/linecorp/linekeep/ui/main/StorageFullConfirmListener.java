package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

/**
 * The device storage is full: Keep cannot work, so confirming the message closes it.
 */
final class StorageFullConfirmListener implements DialogInterface.OnClickListener
{
    final KeepMainActivity activity;

    StorageFullConfirmListener(KeepMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
