/*
 * Opens the profile of the user held in the clicked view's tag, after clearing the activity's
 * profileTapped flag. It uses LineRemoteAccessClient's launch intent for the current group. If
 * that is null it uses a ProfileDirectActivity intent that allows non-friends, and it starts
 * nothing if both are null.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDirectActivity;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;
import jp.quatenex.linealbum.android.api.model.user.UserModel;

final class MemberProfileClickListener
    implements View.OnClickListener
{
    MemberProfileClickListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // profileTapped is cleared before the lookup, so it ends false even when no intent opens.
        activity.profileTapped = false;
        UserModel user = (UserModel)view.getTag();
        Intent intent = LineRemoteAccessClient.getInstance().getLaunchIntent(user.mid, activity.groupId);
        if (intent == null)
        {
            intent = ProfileDirectActivity.createIntentAllowingNotFriend(ApplicationHolder.getApplication(), user.mid);
        }
        if (intent != null)
        {
            activity.startActivity(intent);
        }
    }

    final AlbumDetailActivity activity;
}
