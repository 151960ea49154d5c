/*
 * Dialog button handler that sends DesktopLoginActivity back to its retry step, whichever button
 * was clicked.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class DesktopDismissListener implements DialogInterface.OnClickListener
{
    final DesktopLoginActivity activity;

    DesktopDismissListener(DesktopLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.retry();
    }
}
