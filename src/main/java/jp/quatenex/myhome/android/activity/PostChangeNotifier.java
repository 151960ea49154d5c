package jp.quatenex.myhome.android.activity;

import android.app.Activity;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Hands a changed post back to the screen that opened this one (as its result).
 */
public final class PostChangeNotifier {

    private PostChangeNotifier() {
    }

    public static void notifyChanged(Activity activity, Post post) {
        if (activity == null || post == null) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, PostIntentHelper.createResult(post));
    }
}
