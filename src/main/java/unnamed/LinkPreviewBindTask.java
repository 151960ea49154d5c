/*
 * Runnable that, when run, passes the post's detail image, the post's user and the stored listener
 * to PostLinkHandler.handleLink for the captured view.
 */
package unnamed;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

/**
 * 投稿の詳細画像をリンクとして処理するタスク。
 */
public final class LinkPreviewBindTask implements Runnable {
    final AbstractPostEventListener outer;
    private final Post post;
    private final PostLinkListener listener;
    private final View view;

    public LinkPreviewBindTask(AbstractPostEventListener abstractpostventlistener, View view, Post post, PostLinkListener postlinklistener)
    {
        outer = abstractpostventlistener;
        this.post = post;
        this.listener = postlinklistener;
        this.view = view;
    }

    @Override
    public final void run() {
        // Reads post.detail without a check, so post and its detail must be non-null by the time
        // this runs.
        PostLinkHandler.handleLink(view, post, post.detail.image, post.user, listener);
    }
}
