/*
 * Handles the outcome of a profile launch started by tapping a user. It re-enables the tapped view
 * and, when nothing was shown, falls back to opening that user's home profile.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

import jp.quatenex.myhome.android.activity.MyHomeNavigator;
import jp.quatenex.myhome.android.activity.VisibilityCallback;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.PostVisibility;

/**
 * Runs after ProfileLauncher reports back for a tap started in onUserAction.
 */
final class UserClickCallback implements VisibilityCallback {
    final HomeItemClickListener outer;
    final View view;
    final User user;
    final PostVisibility postModel;

    UserClickCallback(HomeItemClickListener itemClickListener, View view, User user, PostVisibility postModel) {
        this.outer = itemClickListener;
        this.view = view;
        this.user = user;
        this.postModel = postModel;
    }

    @Override
    public final void onResult(boolean shown) {
        // Undoes onUserAction's setClickable(false), whatever the result.
        this.view.setClickable(true);
        if (!shown) {
            String mid = this.user.mid;
            // The fallback needs the post's visibility to allow this mid, and the mid must differ
            // from the viewed home's own. Tapping the home's owner therefore opens nothing.
            if (this.postModel.canView(mid) && !mid.equals(this.outer.activity.state.mid)) {
                MyHomeNavigator.openProfile(this.outer.activity, this.user.mid, PostShareType.MYHOME);
            }
        }
    }
}
