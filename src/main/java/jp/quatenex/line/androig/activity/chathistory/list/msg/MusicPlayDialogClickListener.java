/*
 * Handles a press on any dialog button, whatever its which value, by dismissing the dialog and
 * then calling MusicPlayButton.onDialogDismissed with the stored button.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.DialogInterface;

final class MusicPlayDialogClickListener implements DialogInterface.OnClickListener
{
    final MusicPlayButton button;

    MusicPlayDialogClickListener(final MusicPlayButton button)
    {
        this.button = button;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        dialog.dismiss();
        MusicPlayButton.onDialogDismissed(button);
    }

}
