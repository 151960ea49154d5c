/*
 * Closes the profile dialog when the watched dialog is cancelled. Any IllegalArgumentException
 * that dismiss throws is caught and ignored, so cancelling never propagates it.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.DialogInterface;

final class DismissOnCancelListener implements DialogInterface.OnCancelListener
{
    DismissOnCancelListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    final ProfileDialog dialog;

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
        try
        {
            dialog.dismiss();
        }
        catch (IllegalArgumentException e) { }
    }
}
