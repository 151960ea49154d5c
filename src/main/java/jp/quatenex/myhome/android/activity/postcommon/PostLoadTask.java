/*
 * Fetches one post by key, name and share type in the background and reports each stage as a
 * PostMediaEvent on the activity's event bus. Code 1 is posted before the fetch, 2 with the post,
 * 3 with any error, and 4 on cancellation. A fetched post is also saved to TimelineCache before it
 * is returned.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.os.AsyncTask;

import java.util.Collections;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostApi;
import unnamed.PostMediaEvent;
import unnamed.TimelineCache;

/**
 * 게시물 하나를 가져옴.
 */
public final class PostLoadTask extends AsyncTask<Void, Integer, Post> {
	private final String targetKey;
	private final String targetName;
	private final PostShareType postType;
	private final BaseActivity activity;
	/**
	 * Set on the background thread only when getPost throws. A null result with no error still
	 * produces code 3.
	 */
	private Exception error;

	public PostLoadTask(BaseActivity activity, String targetKey, String targetName, PostShareType postType) {
		this.activity = activity;
		this.targetKey = targetKey;
		this.targetName = targetName;
		this.postType = postType;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		notifyResult(1, null, null);
	}

	@Override
	protected final Post doInBackground(Void... params) {
		return fetchPost();
	}

	private Post fetchPost() {
		Post post = null;
		if (isCancelled()) {
			return null;
		}
		try {
			post = PostApi.getPost(targetKey, targetName, postType);
		} catch (Exception e) {
			error = e;
			return null;
		}
		// Reverses the post's extra list in place before caching, so the cached post and the
		// returned post share the reversed order.
		Collections.reverse(post.extra);
		TimelineCache.savePostEnd(post);
		return post;
	}

	@Override
	protected final void onCancelled(Post result) {
		super.onCancelled(result);
		notifyResult(4, null, null);
	}

	@Override
	protected final void onPostExecute(Post result) {
		if (result != null) {
			notifyResult(2, result, null);
		} else {
			notifyResult(3, null, error);
		}
	}

	private void notifyResult(int resultCode, Post post, Exception error) {
		PostMediaEvent event = new PostMediaEvent(resultCode, targetKey, targetName, false);
		if (post != null) {
			event.setMedia(post);
		}
		if (error != null) {
			event.setException(error);
		}
		activity.getEventBus().post(event);
	}

}
