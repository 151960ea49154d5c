package jp.quatenex.myhome.android.activity.postend;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Run once the user confirmed (see PostEndActivity.showPostMenu): pops up the like menu at the
 * like button.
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
            activity.menuDialog.show(post, anchor, 0, 0, false);
        }
    }
}
