/*
 * Dialog button handler for ConfirmEmailAccountActivity that closes the screen and hands result
 * code 2 back to its caller.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class CancelConfirmClickListener implements DialogInterface.OnClickListener
{
    final ConfirmEmailAccountActivity activity;

    CancelConfirmClickListener(ConfirmEmailAccountActivity confirmemailaccountactivity)
    {
        activity = confirmemailaccountactivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // The result is set before finish so that the caller receives 2 rather than a default
        // result.
        activity.setResult(2);
        activity.finish();
    }
}
