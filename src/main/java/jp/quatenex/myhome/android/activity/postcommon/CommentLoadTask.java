/*
 * Loads a post's comment list on a background thread and reports each stage as a PostCommentEvent
 * on the activity's event bus. Code 1 is posted before the load, and code 2 is posted with the
 * list on success. Code 3 carries any caught exception when no list came back, and code 4 is
 * posted on cancellation. The request continues from the serial number of the given last comment.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.os.AsyncTask;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostApi;
import unnamed.PostCommentEvent;

public final class CommentLoadTask extends AsyncTask<Void, Integer, CommentList> {
	private final Post post;
	private final BaseActivity activity;
	private final Comment comment;
	/**
	 * Written on the background thread in fetchComment and read on the main thread in
	 * onPostExecute.
	 */
	private Exception error;

	public CommentLoadTask(BaseActivity activity, Post post, Comment lastComment) {
		this.activity = activity;
		this.post = post;
		comment = lastComment;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		notifyResult(1, null, null);
	}

	@Override
	protected final CommentList doInBackground(Void... params) {
		return fetchComment();
	}

	private CommentList fetchComment() {
		if (isCancelled()) {
			return null;
		}
		CommentList detail = null;
		// Without a last comment, serial 0 is sent.
		int serial = comment != null ? comment.serialNumber : 0;
		try {
			detail = PostApi.getCommentList(post.homeId, post.postId, post.user.userId, serial);
		} catch (Exception e) {
			error = e;
		}
		return detail;
	}

	@Override
	protected final void onCancelled(CommentList result) {
		super.onCancelled(result);
		notifyResult(4, null, null);
	}

	@Override
	protected final void onPostExecute(CommentList result) {
		super.onPostExecute(result);
		if (result != null) {
			notifyResult(2, result, null);
		} else {
			// A null list with no exception still produces code 3, just with no exception
			// attached.
			notifyResult(3, null, error);
		}
	}

	private void notifyResult(int resultCode, CommentList detail, Exception error) {
		PostCommentEvent event = new PostCommentEvent(resultCode, post.homeId, post.postId, comment);
		if (detail != null) {
			event.setCommentDetail(detail);
		}
		if (error != null) {
			event.setException(error);
		}
		activity.getEventBus().post(event);
	}
}
