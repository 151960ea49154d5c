/*
 * On a profile text update for an SNS row, closes the dialog, removes that row from the adapter by
 * its stored position and reloads friends when a contactLoader exists.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class RemoveItemProfileCallback extends ProfileDialogCallbacks
{
    final RecommendedItemClickListener parent;
    final int position;

    RemoveItemProfileCallback(final RecommendedItemClickListener parent, final int position)
    {
        this.parent = parent;
        this.position = position;
    }

    @Override
    protected final void onTextUpdated(final ProfileDialog dialog, final String text)
    {
        dialog.dismiss();
        // The position dates from the tap, so it names the right row only while the list is
        // unchanged.
        parent.activity.recommendAdapter.removeSnsFriendAt(position);

        if (parent.activity.contactLoader != null)
        {
            parent.activity.contactLoader.loadFriends(parent.activity.contactsCallback);
        }
    }
}
