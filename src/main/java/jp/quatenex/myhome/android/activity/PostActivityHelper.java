package jp.quatenex.myhome.android.activity;

import android.app.Activity;
import android.content.Intent;

import jp.quatenex.myhome.android.model2.Post;
import unnamed.ResponseCode;

/**
 * Results of the post screens for a home screen: the post written or changed, and errors.
 */
public final class PostActivityHelper {

    private PostActivityHelper() {
    }

    public static Post getPostFromResult(Intent data) {
        return PostIntentHelper.getPost(data);
    }

    public static void showError(Activity activity, String mid, String source, ResponseCode code, String message) {
        ActivityLauncher.showError(activity, mid, source, code, message);
    }
}
