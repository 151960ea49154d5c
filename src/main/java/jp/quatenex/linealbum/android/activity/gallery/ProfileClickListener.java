/*
 * Opens the profile of the user stored as the clicked view's tag, so the tag must be a UserModel.
 * It first asks LineRemoteAccessClient for a launch intent built from the member id and the
 * activity's groupId, and falls back to ProfileDirectActivity's intent. Unlike
 * UserProfileClickListener it leaves refreshOnResume untouched.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDirectActivity;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;
import jp.quatenex.linealbum.android.api.model.user.UserModel;

final class ProfileClickListener implements View.OnClickListener {
    final AlbumSavePhotoActivity activity;

    ProfileClickListener(AlbumSavePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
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
