package jp.quatenex.myhome.android.activity.timeline;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Deferred until the permission dialog confirms. Unlike onHomeEnd, it always flags with refresh
 * set to true.
 */
final class PostRefreshRunnable implements Runnable
{
    private final Post post;
    private final boolean refresh;
    final TimelinePostAdapterListener owner;
    
    public PostRefreshRunnable(TimelinePostAdapterListener listener, Post post)
    {
        this.owner = listener;
        this.post = post;
        this.refresh = true;
    }

    @Override
    public final void run()
    {
        this.owner.controller.updatePostFlag(this.post, this.refresh);
    }
}
