/*
 * Lets callers that hold a ResultCallback use ProfileLauncher, which reports to a
 * VisibilityCallback.
 */
package jp.quatenex.myhome.android.activity;

import android.app.Activity;

import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Shows the profile of a user tapped in the timeline (see ProfileLauncher).
 */
public final class ProfileDialogHelper {

    private ProfileDialogHelper() {
    }

    public static void showProfileDialog(Activity activity, User user, Post post, final ResultCallback callback) {
        // The wrapper passes ProfileLauncher's shown flag on unchanged, as handled.
        ProfileLauncher.launch(activity, user, post, new VisibilityCallback() {
            @Override
            public void onResult(boolean shown) {
                callback.onResult(shown);
            }
        });
    }
}
