/*
 * Button handler for the error that ChatHistoryCallback shows. It closes that callback's profile
 * dialog and catches any IllegalArgumentException that dismiss throws, so tapping the button never
 * propagates that exception.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.DialogInterface;

final class DismissAfterErrorClickListener implements DialogInterface.OnClickListener
{
    DismissAfterErrorClickListener(ChatHistoryCallback parent)
    {
        this.parent = parent;
    }

    final ChatHistoryCallback parent;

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
