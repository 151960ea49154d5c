/*
 * Loads the timeline from the local cache the first time it is shown. The cached list is read off
 * the UI thread and, if it is non-empty, shown on the UI thread. A PostLoadRunnable is then queued
 * to decide whether a network refresh follows, using fromResume and this task's posts.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.ArrayUtils;
import unnamed.FeedLoadRequest;
import unnamed.MyHomeManager;
import unnamed.TimelineCache;

final class InitialLoadTask extends AsyncTask<Void, Void, Void> {
	final TimelineController owner;

	final boolean fromResume;
	PostHeaderList posts;

	@Override
	protected final Void doInBackground(Void[] params) {
		posts = TimelineCache.getTimeline();
		if (posts != null) {
			// postCount keeps its earlier value when there is no cache.
			owner.postCount = posts.size();
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Void void1) {
        super.onPostExecute(void1);

		// An empty or missing cache leaves the loading view up and dataLoaded unset;
		// PostLoadRunnable then asks for a refresh in that case.
		if (!ArrayUtils.isEmpty(posts)) {
			if (TimelineController.isAdCountExceeded()) {
				FeedLoadRequest request = FeedLoadRequest.forCache(posts);
				MyHomeManager.getInstance().load(request);
				owner.postCount = posts.size();
			}
			owner.adapter.setPosts(posts);
			owner.updateListView();
			owner.extraInfoView.hideLoadingView();
			owner.dataLoaded = true;
		}

		// Queued on uiHandler rather than run inline, so the decision runs after this callback has
		// returned.
		owner.uiHandler.post(new PostLoadRunnable(this));
	}

	public InitialLoadTask(TimelineController owner, boolean fromResume) {
		this.owner = owner;
		this.fromResume = fromResume;
	}
}
