package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

/**
 * Closing the restricted-search dialog brings the screen back to the input page with the search button enabled,
 * so another search can be made.
 */
final class SearchRestrictedDialogListener
    implements DialogInterface.OnClickListener
{
    private final AddFriendByUserIdActivity activity;

    SearchRestrictedDialogListener(AddFriendByUserIdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.showInputState();
    }
}
