/*
 * Fetches the newest posts from the network, saves them to TimelineCache and replaces the whole
 * timeline with them. The background step also recounts postCount and stores whether it reached
 * 20, the flag that isAdCountExceeded reads. On the UI thread, a failure ends the pull, reports
 * the error and shows the refresh guide. A success resets TimelineStatus, swaps in the list,
 * clears DetailInfoItem and recyclerHelper, and can jump to the top.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.os.AsyncTask;
import android.widget.ListView;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.ArrayUtils;
import unnamed.CommentErrorHandler;
import unnamed.FeedLoadRequest;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.MyHomeManager;
import unnamed.PostUtils;
import unnamed.TimelineCache;
import unnamed.TimelineRequests;
import unnamed.TimelineStatus;

final class RefreshTask extends AsyncTask<Void, Void, Void> {
	final TimelineController owner;

	/**
	 * True when started as a top-level reload; on success the list is then scrolled to row 0.
	 */
	private final boolean refreshFromTop;
	private PostHeaderList posts;
	private Exception error;
	/**
	 * Passed to AcceptableListener on failure; only RetryClickListener starts a refresh with it
	 * set.
	 */
	private final boolean fromRefresh;

	public RefreshTask(TimelineController owner, boolean fromTop, boolean fromRefresh) {
		this.owner = owner;
		refreshFromTop = fromTop;
		this.fromRefresh = fromRefresh;
	}

	@Override
	protected final Void doInBackground(Void[] aparams) {
		return fetchRefreshedPosts();
	}

	@Override
	protected final void onPostExecute(Void void1) {
		if (error != null) {
			owner.pullToRefreshList.onRefreshComplete();
			owner.extraInfoView.hideLoadingView();
			CommentErrorHandler.handle(error, new AcceptableListener(owner, fromRefresh, false, null));
			// dataLoaded is set even on failure, so destroyTimeline still saves whatever list is
			// shown.
			owner.dataLoaded = true;
			owner.pullHeader.showRefreshGuide(owner.activity, false, new RetryClickListener(owner));

		} else {
			owner.dataLoaded = true;
			// Results are applied only when a list came back and the controller's current refresh
			// task has not been cancelled.
			if (posts != null && !owner.refreshTask.isCancelled()) {
				TimelineStatus.resetStatus();
				TimelineStatus.setSharingByLike(false);

				if (posts.size() > 0) {
					Post firstVisiblePost = PostUtils.findFirstVisiblePost(posts);
					// The last-post status and guide change only when PostUtils finds a visible
					// post in the result.
					if (firstVisiblePost != null) {
						TimelineStatus.updateLastPost2(firstVisiblePost);
						owner.pullHeader.hideRefreshGuide();
                    }
                }

				if (TimelineController.isAdCountExceeded()) {
					FeedLoadRequest request = FeedLoadRequest.forRefresh(posts, owner.adapter.postManager.getPosts());
					MyHomeManager.getInstance().load(request);
					owner.postCount = posts.size();
				}
				owner.adapter.setPosts(posts);
				owner.pullToRefreshList.onRefreshComplete();
				owner.extraInfoView.hideLoadingView();
				// リフレッシュ時にdetailInfoをクリア
				DetailInfoItem.getInstance().clear();
				owner.updateListView();

				if (refreshFromTop) {
					((ListView) owner.pullToRefreshList.getRefreshableView()).setSelection(0);
				}
				owner.recyclerHelper.clear();
			}
		}
	}

	private Void fetchRefreshedPosts() {
		try {
			posts = TimelineRequests.fetchLatestPosts();
			TimelineCache.saveTimeline(posts);
			// A null or empty result counts as 0, so the ad flag becomes false; 20 posts or more
			// sets it true.
			owner.postCount = (ArrayUtils.isNotEmpty(posts) ? posts.size() : 0);
			GeneralKeyValueCache.setBoolean(GeneralKey.TIMELINE_AD_POST_COUNT_MINIMUM_EXCEEDED,
					(owner.postCount >= 20));

		} catch (Exception exception) {
			error = exception;
		}
		return null;
	}
}
