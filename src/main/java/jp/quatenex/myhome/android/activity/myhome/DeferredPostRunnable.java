/*
 * Carries a post into the permission dialog from onDeleteAction as its action. The reload flag is
 * fixed to true, so run always calls reloadPosts(post, true).
 */
package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.myhome.android.model2.Post;

final class DeferredPostRunnable implements Runnable {
    final HomeItemClickListener listener;
    private boolean reload;
    private Post post;

    public DeferredPostRunnable(HomeItemClickListener listener, Post post) {
        this.listener = listener;
        this.post = post;
        this.reload = true;
    }

    @Override
    public final void run() {
        this.listener.activity.reloadPosts(this.post, this.reload);
    }
}
