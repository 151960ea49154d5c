package jp.quatenex.myhome.android.activity.postend;

import android.os.AsyncTask;

import java.util.Collections;

import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostApi;
import unnamed.PostMediaEvent;
import unnamed.TimelineCache;

/**
 * First load of the post screen. The post the screen was opened with (or the cached copy of it)
 * is shown at once; the post is then fetched from the server, cached, and shown again through
 * the same event a refresh sends (status 2 with the post, 3 with the error). When the screen was
 * opened from a comment, a reply to that comment is prepared once the post is there.
 */
final class PostEndLoadTask extends AsyncTask<Void, Post, Post> {
	private final PostEndActivity activity;
	private final Post post;
	private final Comment comment;
	private final String homeId;
	private final String postId;
	private Exception error;

	PostEndLoadTask(PostEndActivity activity, Post post, Comment comment) {
		this.activity = activity;
		this.post = post;
		this.comment = comment;
		this.homeId = activity.getOverrideTitle();
		this.postId = activity.getOverrideKey();
	}

	@Override
	protected final Post doInBackground(Void... params) {
		Post first = post != null ? post : TimelineCache.getPostEnd(homeId, postId);
		if (first != null) {
			publishProgress(first);
		}
		if (isCancelled()) {
			return null;
		}
		try {
			Post loaded = PostApi.getPost(homeId, postId, activity.getPostType());
			if (loaded == null) {
				return null;
			}
			// Cached in the same order PostLoadTask caches it.
			Collections.reverse(loaded.extra);
			TimelineCache.savePostEnd(loaded);
			return loaded;
		} catch (Exception e) {
			error = e;
			return null;
		}
	}

	@Override
	protected final void onProgressUpdate(Post... values) {
		if (!activity.isFinishing() && values.length > 0 && values[0] != null) {
			activity.showPost(values[0]);
		}
	}

	@Override
	protected final void onPostExecute(Post result) {
		if (activity.isFinishing()) {
			return;
		}
		PostMediaEvent event = new PostMediaEvent(result != null ? 2 : 3, homeId, postId, false);
		if (result != null) {
			event.setMedia(result);
		} else if (error != null) {
			event.setException(error);
		}
		activity.getEventBus().post(event);
		if (result != null && comment != null) {
			activity.handleCommentSelected(comment, false);
		}
	}
}
