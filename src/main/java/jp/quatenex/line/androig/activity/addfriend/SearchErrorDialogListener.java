package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

/**
 * Closing the search error dialog brings the screen back to the input page with the search button enabled,
 * so another search can be made.
 */
final class SearchErrorDialogListener
    implements DialogInterface.OnClickListener
{
    private final AddFriendByUserIdActivity activity;

    SearchErrorDialogListener(AddFriendByUserIdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.showInputState();
    }
}
