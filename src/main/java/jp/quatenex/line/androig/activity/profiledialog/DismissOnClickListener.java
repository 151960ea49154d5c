/*
 * Dialog-button handler that closes the profile dialog whichever button it is attached to. It
 * ignores an IllegalArgumentException thrown by dismiss.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener
{
    DismissOnClickListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    final ProfileDialog dialog;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        try
        {
            dialog.dismiss();
        }
        catch (IllegalArgumentException e) { }
    }
}
