/*
 * Logs the create-group click event and opens the group form screen.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.group.GroupFormActivity;

import unnamed.EventCode;
import unnamed.EventTracker;

/**
 * グループを作成クリックリスナ
 */
final class CreateGroupClickListener implements View.OnClickListener
{
    final AddfriendActivity activity;

    CreateGroupClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        EventTracker.newEvent(EventCode.ADDFRIENDS_CLICK_CREATE_GROUP_IN_ADD_FRIENDS).send();
        // The Intent is built from the application context but started through the activity, so no
        // NEW_TASK flag is needed.
        activity.startActivity(new Intent(activity.getApplicationContext(), GroupFormActivity.class));
    }
}
