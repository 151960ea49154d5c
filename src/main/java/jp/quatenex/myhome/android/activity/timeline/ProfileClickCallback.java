/*
 * Finishes a profile tap once the profile dialog reports back. It makes the tapped view clickable
 * again. When the result flag is false and the visibility model allows viewing that user, it opens
 * the user's timeline profile.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.view.View;

import jp.quatenex.myhome.android.activity.ResultCallback;
import jp.quatenex.myhome.android.activity.PostNavigator;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.PostVisibility;

final class ProfileClickCallback implements ResultCallback
{
    final TimelinePostAdapterListener owner;
    final View view;
    final User user;
    final PostVisibility postModel;
    
    ProfileClickCallback(TimelinePostAdapterListener listener, View view, User user, PostVisibility postModel)
    {
        this.owner = listener;
        this.view = view;
        this.user = user;
        this.postModel = postModel;
    }

    @Override
    public final void onResult(boolean flag)
    {
        // Runs for every result, undoing setClickable(false) from onUserAction even when nothing
        // else happens.
        this.view.setClickable(true);
        // A true flag only restores clickability; the profile opens only on false.
        if (!flag) {
            final String userId = this.user.userId;
            if (this.postModel.canView(userId)) {
                PostNavigator.showProfile(this.owner.activity, this.user.userId, PostShareType.TIMELINE);
            }
        }
    }
}
