/*
 * Opens the user's home, or a post's detail screen, in reply to taps on timeline items. Homes open
 * through MyHomeLauncher. Detail screens open either with no result expected or through
 * MyHomeNavigator when a result is wanted.
 */
package jp.quatenex.myhome.android.activity;

import android.app.Activity;

import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Opens what a tap on a timeline item leads to: the writer's home or the post's detail screen.
 */
public final class PostNavigator {

    private PostNavigator() {
    }

    public static void showProfile(Activity activity, String userId, PostShareType source) {
        MyHomeLauncher.startHome(activity, userId, source);
    }

    public static void openPostDetail(Activity activity, Post post) {
        // The source is always TIMELINE here, and no result comes back. post must not be null.
        activity.startActivity(PostEndActivity.createIntent(activity, post.homeId, post.postId, PostShareType.TIMELINE));
    }

    public static void openPostForResult(Activity activity, int requestCode, Post post, PostShareType source,
            boolean interactive) {
        // A null source becomes UNDEFINED inside startPostEnd.
        MyHomeNavigator.startPostEnd(activity, requestCode, post, source, interactive);
    }
}
