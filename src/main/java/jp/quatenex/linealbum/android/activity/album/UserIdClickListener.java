/*
 * Opens a profile for the user id string in the clicked view's tag. It uses
 * LineRemoteAccessClient's launch intent for the current group, or a ProfileDirectActivity intent
 * allowing non-friends when that is null.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDirectActivity;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;

final class UserIdClickListener
    implements View.OnClickListener
{
    UserIdClickListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // Unlike the member listeners, this tag must be a String id rather than a UserModel.
        String userId = (String)view.getTag();
        Intent intent = LineRemoteAccessClient.getInstance().getLaunchIntent(userId, activity.groupId);
        if (intent == null)
        {
            intent = ProfileDirectActivity.createIntentAllowingNotFriend(ApplicationHolder.getApplication(), userId);
        }
        // Nothing starts when both lookups give null.
        if (intent != null)
        {
            activity.startActivity(intent);
        }
    }

    final AlbumDetailActivity activity;
}
