/*
 * Handles the choice in the sticker menu dialog by forwarding the download request to the holder's
 * listener, which it reaches through the menu click listener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.DialogInterface;

final class StickerMenuDialogListener implements DialogInterface.OnClickListener
{
    final StickerMenuClickListener owner;

    StickerMenuDialogListener(StickerMenuClickListener menuClickListener)
    {
        owner = menuClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only index 0 exists, and a null listener turns the choice into a no-op.
        if (which == 0 && owner.owner.listener != null)
        {
            owner.owner.listener.onDownloadStickersSelected();
        }
    }
}
