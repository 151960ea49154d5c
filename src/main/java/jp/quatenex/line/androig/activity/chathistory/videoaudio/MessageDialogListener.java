/*
 * Used as a dialog button's handler, it ends the player whichever button index arrives.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;

/**
 * Closes the player once its message dialog is confirmed.
 */
final class MessageDialogListener implements DialogInterface.OnClickListener
{
    private final VideoPlayer player;

    MessageDialogListener(VideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The dialog is dismissed before finish so it does not stay attached to a window that is
        // going away.
        dialog.dismiss();
        player.finish();
    }
}
