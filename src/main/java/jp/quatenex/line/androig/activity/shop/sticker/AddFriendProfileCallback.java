/*
 * Reacts to a profile dialog's text events by closing the dialog and reloading the sticker on the
 * detail activity. Both overrides end in the same two steps. The activity is reached through the
 * AddFriendClickListener that created this callback.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class AddFriendProfileCallback extends ProfileDialogCallbacks
{
    final AddFriendClickListener parent;

    AddFriendProfileCallback(AddFriendClickListener parent)
    {
        super();
        this.parent = parent;
    }

    @Override
    protected final void onTextUpdated(ProfileDialog dialog, String replyMessage)
    {
        dialog.dismiss();
        parent.activity.reloadSticker();
    }

    @Override
    protected final void onTextCleared(ProfileDialog dialog, String replyMessage)
    {
        // A cleared text is handled the same way as an updated one: the dialog is dismissed and
        // the sticker is reloaded.
        onTextUpdated(dialog, replyMessage);
    }
}
