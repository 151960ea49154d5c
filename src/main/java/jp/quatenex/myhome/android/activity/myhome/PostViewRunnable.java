package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Holds the post and its tapped like button until the permission dialog lets the post controller
 * show the like menu there.
 */
final class PostViewRunnable implements Runnable {
    final HomeItemClickListener listener;
    private Post post;
    private View view;

    public PostViewRunnable(HomeItemClickListener outer, View view, Post post) {
        this.listener = outer;
        this.view = view;
        this.post = post;
    }

    @Override
    public final void run() {
        this.listener.activity.postController.showLikeMenu(this.post, this.view);
    }
}
