/*
 * Fetches the next page of timeline posts for the timeline tab. loadPosts asks PostApi for posts
 * of the group's homeId after the list's last post, using that post's postId and updatedTime plus
 * the tab's share type. onPostExecute then appends the posts and refreshes the footer and adapter,
 * or shows the retry footer on failure.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.HomeRecord2;
import unnamed.PostApi;

final class PostLoadTask extends AsyncTask {
    final TimelineTab tab;
    private Exception error;
    private PostHeaderList loadedPosts;

    PostLoadTask(TimelineTab tab2) {
        tab = tab2;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadPosts();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        if (!tab.activity.isFinishing()) {
            if (error != null) {
                tab.postList.showRetry();
            } else {
                tab.postList.appendPosts(loadedPosts);
                tab.refreshPostList();
                tab.adapterListener.refresh();
            }
        }
    }

    private Void loadPosts() {
        try {
            HomeRecord2 groupHomeRecord = tab.host.getGroupData();
            Post lastPost = tab.postList.getLastPost();
            PostHeaderList posts = PostApi.getTimeline(groupHomeRecord.homeId, lastPost.postId, lastPost.updatedTime, tab.groupPostInfo);
            loadedPosts = posts;
            return null;
        } catch (Exception e) {
            // Any failure, including one from reading the group record or the last post, is kept
            // for onPostExecute.
            error = e;
            return null;
        }
    }
}
