/*
 * Turns a pull-down refresh of the list into a PostMediaEvent for the activity's current post,
 * keyed by its home and post ids, with the flag set to false.
 */
package jp.quatenex.myhome.android.activity.postend;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostMediaEvent;

final class PostEndRefreshListener implements com.handmark.pulltorefresh.library.OnRefreshListener {

    final PostEndListViewHelper helper;

    PostEndRefreshListener(PostEndListViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onRefresh() {
        Post post = this.helper.activity.getPost();
        PostMediaEvent pe =
                new PostMediaEvent(0, post.homeId, post.postId, false);
        this.helper.activity.getEventBus().post(pe);
    }
}
