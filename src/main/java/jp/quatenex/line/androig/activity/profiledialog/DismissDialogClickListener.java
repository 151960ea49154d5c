/*
 * Button handler for the error that ProfileReloadCallback shows. It closes that callback's profile
 * dialog and catches any IllegalArgumentException from dismiss, so tapping the button never
 * propagates that exception.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener
{
    DismissDialogClickListener(ProfileReloadCallback parent)
    {
        this.parent = parent;
    }

    final ProfileReloadCallback parent;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ProfileDialog dialog;

        dialog = parent.dialog;
        try
        {
            dialog.dismiss();
        }
        catch (IllegalArgumentException e) { }
    }
}
