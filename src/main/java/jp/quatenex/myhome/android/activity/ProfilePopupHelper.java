package jp.quatenex.myhome.android.activity;

import android.app.Activity;

import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Shows the profile of a user tapped on the post screen (see ProfileLauncher).
 */
public final class ProfilePopupHelper {

    private ProfilePopupHelper() {
    }

    public static void showProfile(Activity activity, User user, Post post, final ProfileResultCallback callback) {
        ProfileLauncher.launch(activity, user, post, new VisibilityCallback() {
            @Override
            public void onResult(boolean shown) {
                callback.onResult(shown);
            }
        });
    }
}
