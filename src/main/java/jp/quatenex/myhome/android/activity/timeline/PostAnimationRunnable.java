/*
 * Deferred action that opens the like menu for a post. It reads the post's adapter position only
 * when run, so items that moved in the meantime get their current index.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

final class PostAnimationRunnable implements Runnable
{
    final TimelinePostAdapterListener owner;
    private final View view;
    private final Post post;
    
    public PostAnimationRunnable(TimelinePostAdapterListener listener, View view, Post post)
    {
        super();
        this.owner = listener;
        this.view = view;
        this.post = post;
    }

    @Override
    public final void run()
    {
        TimelineController controller = this.owner.controller;
        Post post = this.post;
        View view = this.view;
        controller.actionHandler.showLikeMenu(post, view, controller.adapter.getPosition(post));
    }
}
