package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Deferred like-menu call run by the permission dialog. It passes along the view that was tapped.
 */
final class PostActionRunnable implements Runnable
{
    final PostClickHandler owner;
    private View view;
    private Post post;

    public PostActionRunnable(PostClickHandler owner, View v, Post post)
    {
        this.owner = owner;
        this.view = v;
        this.post = post;
    }

    @Override
    public final void run() {
        this.owner.controller.postAdapter.showLikeMenu(this.post, this.view);
    }
}
