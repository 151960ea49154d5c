package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Holds the post and its view until the permission dialog lets the post controller bind them.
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
        this.listener.activity.postController.showShareMenu(this.post, this.view);
    }
}
