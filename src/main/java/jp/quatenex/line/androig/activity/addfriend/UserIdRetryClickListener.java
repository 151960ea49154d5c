/*
 * Retry button of the user id search error dialog: starts the search again on the search
 * callback's activity.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class UserIdRetryClickListener implements DialogInterface.OnClickListener
{
    final UserIdSearchCallback parent;

    UserIdRetryClickListener(final UserIdSearchCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        parent.activity.startSearch();
    }
}
