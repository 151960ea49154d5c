/*
 * Finishes a user tap after the profile check started by PostClickHandler.onUserAction. It
 * restores the view's clickability, then may open the tapped user's home.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;

import jp.quatenex.myhome.android.activity.MyHomeLauncher;
import jp.quatenex.myhome.android.activity.ProfileCheckCallback;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.PostVisibility;

import unnamed.HomeRecord2;

final class UserProfileCallback
        implements ProfileCheckCallback
{
    final PostClickHandler owner;
    final View view;
    final User user;
    final PostVisibility callback;

    UserProfileCallback(PostClickHandler owner, View view, User user, PostVisibility callback)
    {
        this.owner = owner;
        this.view = view;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public final void onChecked(boolean isMySelf) {
        // Restored before any return, so the view is clickable again whichever branch follows.
        this.view.setClickable(true);

        // A tap on one's own profile stops here without opening a home.
        if (isMySelf) {
            return;
        }

        HomeRecord2 record = this.owner.controller.host.getGroupData();
        // Without a group record there is nothing to compare against, so no home opens.
        if (record == null) {
            return;
        }

        String homeId = this.user.mid;
        // Opens the user's home only when the user is not the group home itself and the visibility
        // lets their mid view it.
        if (!this.user.mid.equals(record.homeId)) {
            if (this.callback.canView(homeId)) {
                MyHomeLauncher.startHome(this.owner.activity, this.user.mid, PostShareType.GROUPHOME);
                return;
            }
        }
    }
}
