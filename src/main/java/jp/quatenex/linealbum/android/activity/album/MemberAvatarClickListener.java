/*
 * Opens the profile of the user held in the clicked view's tag. It asks LineRemoteAccessClient for
 * a launch intent for that user in the current group. If that is null it falls back to a
 * ProfileDirectActivity intent that allows non-friends, and it starts nothing if both are null.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDirectActivity;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;
import jp.quatenex.linealbum.android.api.model.user.UserModel;

final class MemberAvatarClickListener
    implements View.OnClickListener
{
    MemberAvatarClickListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // The view's tag must hold a UserModel, or the cast throws.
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
