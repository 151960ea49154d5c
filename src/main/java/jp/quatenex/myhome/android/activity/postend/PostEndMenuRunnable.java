package jp.quatenex.myhome.android.activity.postend;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Run once the user confirmed sharing the post (see PostEndActivity.showPostMenu): opens the
 * post's menu.
 */
final class PostEndMenuRunnable implements Runnable {

    final PostEndActivity activity;
    final Post post;
    final View anchor;

    PostEndMenuRunnable(PostEndActivity activity, Post post, View anchor) {
        this.activity = activity;
        this.post = post;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && post != null) {
            activity.actionHandler.showMenu(post, activity.getPostPermission());
        }
    }
}
