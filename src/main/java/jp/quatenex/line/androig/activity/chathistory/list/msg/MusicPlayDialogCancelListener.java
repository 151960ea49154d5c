/*
 * When the dialog is cancelled, dismisses it and then reports to MusicPlayButton.onDialogDismissed
 * with the button given at construction.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.DialogInterface;

final class MusicPlayDialogCancelListener implements DialogInterface.OnCancelListener
{

    final MusicPlayButton button;

    MusicPlayDialogCancelListener(final MusicPlayButton button)
    {
        this.button = button;
    }


    @Override
    public final void onCancel(final DialogInterface dialog)
    {
        dialog.dismiss();
        MusicPlayButton.onDialogDismissed(button);
    }

}
