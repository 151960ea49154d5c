/*
 * Runs a deferred post update for the permission dialog. When run, it calls the tab's updatePost
 * on the stored post with refreshOnly, which the only constructor sets to true.
 */
package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.myhome.android.model2.Post;

final class PostRefreshRunnable
        implements Runnable
{
    final PostClickHandler owner;
    private Post post;
    private boolean refreshOnly;

    public PostRefreshRunnable(PostClickHandler owner, Post post)
    {
        this.owner = owner;
        this.post = post;
        this.refreshOnly = true;
    }

    @Override
    public final void run()
    {
        owner.controller.updatePost(this.post, this.refreshOnly);
    }
}
