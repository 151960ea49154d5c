/*
 * Pages older posts into the timeline. The posts older than an anchor post are fetched in the
 * background. Then, on the UI thread, the page is appended, or on failure a retry row is shown and
 * the error goes to CommentErrorHandler.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.CommentErrorHandler;
import unnamed.FeedLoadRequest;
import unnamed.MyHomeManager;
import unnamed.TimelineRequests;

final class LoadMoreTask extends AsyncTask<Void, Void, Void> {
	final TimelineController owner;

	/**
	 * posts and error are filled in the background by fetchPosts and read on the UI thread in
	 * onPostExecute.
	 */
	private PostHeaderList posts;
	private Exception error;
	private final Post post;

	public LoadMoreTask(TimelineController owner, Post post) {
		this.owner = owner;
		this.post = post;
	}

	@Override
	protected final Void doInBackground(Void[] aparams) {
		return fetchPosts();
	}
	
	@Override
	protected final void onPostExecute(Void void1) {
		if (error != null) {
			owner.adapter.postManager.showRetry();
			CommentErrorHandler.handle(error, new AcceptableListener(owner, true, true, null));
        } else {
			// When the ad threshold is met, MyHomeManager gets the new page together with the
			// current list before the page is appended.
			if (TimelineController.isAdCountExceeded()) {
				FeedLoadRequest request = FeedLoadRequest.forMoreLoading(posts,
						owner.adapter.postManager.getPosts());
				MyHomeManager.getInstance().load(request);
            }
			// postCount grows by the page size, so resumeTimeline sees the new total as already
			// counted.
			owner.postCount += posts.size();
			owner.adapter.postManager.appendPosts(posts);
			owner.updateListView();
        }
    }
	
	private Void fetchPosts() {
		try {
			// The anchor's id and creation time mark where the older page starts.
			posts = TimelineRequests.fetchOlderPosts(post.postId, post.createdTime);
		} catch (Exception exception) {
			error = exception;
		}
		return null;
    }
}
