/*
 * Opens the profile of the user stored as the clicked view's tag, so the tag must be a UserModel.
 * It tries LineRemoteAccessClient's launch intent first and then ProfileDirectActivity's. It first
 * clears refreshOnResume, so on return AlbumSavePhotoActivity keeps its grid adapter in onPause
 * and skips the refresh in onResume once.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDirectActivity;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;
import jp.quatenex.linealbum.android.api.model.user.UserModel;

final class UserProfileClickListener implements View.OnClickListener {
    final AlbumSavePhotoActivity activity;

    UserProfileClickListener(AlbumSavePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.refreshOnResume = false;
        UserModel user = (UserModel) view.getTag();
        Intent intent = LineRemoteAccessClient.getInstance().getLaunchIntent(user.mid, activity.groupId);
        if (intent == null) {
            intent = ProfileDirectActivity.createIntentAllowingNotFriend(ApplicationHolder.getApplication(), user.mid);
        }
        if (null != intent) {
            activity.startActivity(intent);
        }
    }
}
