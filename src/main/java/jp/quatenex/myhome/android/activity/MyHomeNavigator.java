package jp.quatenex.myhome.android.activity;

import android.app.Activity;

import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.activity.write.PostShareActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Moves between the timeline screens: a user's home, a post's detail screen, and the result a
 * screen returns when it changed a post.
 */
public final class MyHomeNavigator {

    private MyHomeNavigator() {
    }

    public static void notifyPostChanged(Activity activity, Post post) {
        PostChangeNotifier.notifyChanged(activity, post);
    }

    public static void startUserHome(Activity activity, String userId, PostShareType source) {
        MyHomeLauncher.startHome(activity, userId, source);
    }

    /** Opens the post's detail screen; its result comes back with requestCode. */
    public static void startPostEnd(Activity activity, int requestCode, Post post, PostShareType source,
            boolean interactive) {
        activity.startActivityForResult(
                PostEndActivity.createEditIntent(activity, post, false, interactive,
                        source != null ? source : PostShareType.UNDEFINED), requestCode);
    }

    /** Opens the screen that shares the post to one's own home, as shared from a home. */
    public static void openShare(Activity activity, Post post) {
        PostShareActivity.start(activity, post, PostShareType.MYHOME);
    }

    /** Opens a user's profile (their home). */
    public static void openProfile(android.content.Context context, String mid, PostShareType source) {
        MyHomeLauncher.startHome(context, mid, source);
    }
}
