/*
 * Handles a tap on the add-official-account control by recording a click event and then opening a
 * screen through NavigationHelper with the owning activity.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.view.View;

import jp.quatenex.line.androig.activity.helper.NavigationHelper;

import unnamed.EventCode;
import unnamed.EventTracker;

final class AddOfficialAccountClickListener
    implements View.OnClickListener
{
    final FriendBuddyListActivity activity;

    AddOfficialAccountClickListener(FriendBuddyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The event is sent before navigation starts, so the click is recorded even if the launch
        // fails.
        EventTracker.createEvent(EventCode.FRIENDS_OFFICIAL_ACCOUNT_ADD_CLICK).send();
        NavigationHelper.launch(this.activity, false);
    }
}
