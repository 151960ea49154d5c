/*
 * Forwards a click on the add-friend view to the settings activity, passing the clicked view
 * unchanged to its onClickAddFriend method.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.view.View;

final class AddFriendClickListener
    implements android.view.View.OnClickListener
{

    final TimeLineSettingsActivity activity;

    AddFriendClickListener(TimeLineSettingsActivity timelinesettingsactivity)
    {
        activity = timelinesettingsactivity;
    }

    public final void onClick(View view)
    {
        activity.onClickAddFriend(view);
    }
}
