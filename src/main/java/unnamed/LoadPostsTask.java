/*
 * Loads a post's viewer list in the background. On the main thread it stores the list on the Post,
 * marks the post liked, records the current user's own viewer entry and reports through
 * LoadPostsCallback. Timeline feeds use TimelineRequests and every other feed type uses PostApi;
 * both get an AbortableRequest, which onCancelled aborts.
 */
package unnamed;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.Viewer;
import jp.quatenex.myhome.android.model2.ViewerList;

public final class LoadPostsTask extends AsyncTask
{
    private final PostShareType feedType;
    private final Post post;
    private final PostType sourceType;
    /**
     * Nullable: null leaves post.flagged alone, true sets it and shows a toast, and false clears
     * it.
     */
    private final Boolean refresh;
    private final LoadPostsCallback callback;
    private final AbortableRequest tracker;
    private ViewerList result;
    private Exception error;
    /**
     * Used only to reorder sync data for recall posts; it stays 0 unless withPosition sets it, and
     * withPosition returns the task so calls can be chained.
     */
    private int position;
    
    public LoadPostsTask(final PostShareType feedType, final Post post, final PostType sourceType, final Boolean refresh, final LoadPostsCallback callback) {
        this.feedType = feedType;
        this.post = post;
        this.sourceType = sourceType;
        this.refresh = refresh;
        this.callback = callback;
        this.tracker = new AbortableRequest();
    }
    
    public final LoadPostsTask withPosition(final int position) {
        this.position = position;
        return this;
    }
    
    @Override
    protected final Object doInBackground(final Object[] params) {
        return this.loadPosts();
    }
    
    private Void loadPosts() {
        try {
            if (this.feedType == PostShareType.TIMELINE) {
                this.result = TimelineRequests.requestPost(this.post.homeId, this.post.postId, this.post.user.mid, this.sourceType, this.refresh, this.feedType, PostKeys.of(this.post), this.tracker);
            }
            else {
                this.result = PostApi.requestPost(this.post.homeId, this.post.postId, this.post.user.mid, this.sourceType, this.refresh, this.feedType, PostKeys.of(this.post), this.tracker);
            }
        }
        catch (Exception error) {
            this.error = error;
        }
        return null;
    }
    
    @Override
    protected final void onPostExecute(final Object o) {
        if (this.error == null) {
            this.post.media = this.result;
            this.post.liked = true;
            if (this.post.hasRecall() && this.post.syncData != null) {
                MyHomeManager.getInstance().reorder(this.post.syncData, this.position, this.result.totalCount);
            }
            final String myUserId = MyHomeHelper.getMyUserId();
            // Only the first entry carrying the current user's id is kept; with no match,
            // viewerInfo keeps its earlier value.
            for (int i = 0, size = this.result.size(); i < size; ++i) {
                final Viewer viewerInfo = this.result.get(i);
                if (myUserId.equals(viewerInfo.user.mid)) {
                    this.post.viewerInfo = viewerInfo;
                    break;
                }
            }
            // The callback runs before flagged is updated below, so it sees the old flag value.
            this.callback.onLoadSuccess(this.post);
            if (this.refresh != null) {
                this.post.flagged = this.refresh;
                if (this.refresh) {
                    ToastUtil.show(2131167428);
                }
            }
        }
        else {
            this.callback.onLoadError(this.error, this.post);
        }
    }
    
    /**
     * After cancel, AsyncTask calls onCancelled instead of onPostExecute, so neither callback
     * method fires; cancel3 passes the cancellation on to the tracker the request was given.
     */
    @Override
    protected final void onCancelled() {
        this.tracker.cancel3();
    }
}
