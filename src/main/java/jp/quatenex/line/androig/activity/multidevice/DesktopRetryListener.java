/*
 * Dialog button handler attached after an invalid PIN; any button click returns
 * DesktopLoginActivity to its retry step.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class DesktopRetryListener implements DialogInterface.OnClickListener
{
    final DesktopLoginActivity activity;

    DesktopRetryListener(DesktopLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.retry();
    }
}
