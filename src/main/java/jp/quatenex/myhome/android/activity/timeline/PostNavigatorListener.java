package jp.quatenex.myhome.android.activity.timeline;

import com.linecorp.multimedia.ui.fullscreen.FullscreenEvent;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.ApiException;
import unnamed.CommentErrorHandler;
import unnamed.PostEndListener;
import unnamed.ResponseCode;

/**
 * Applies to the timeline what the screens opened for its posts report back: a changed, deleted
 * or refreshed post is put in or taken out of the list, and errors are shown. A post that can no
 * longer be shown (deleted, blinded) leaves the list; lost access to its author reloads the
 * timeline.
 */
final class PostNavigatorListener implements PostEndListener {
	final TimelineController owner;

	PostNavigatorListener(TimelineController owner) {
		this.owner = owner;
	}

	private boolean isClosing() {
		return owner.activity == null || owner.activity.isFinishing();
	}

	@Override
	public final void onPermissionChanged(PostPermission permission) {
	}

	@Override
	public final void onFullscreenChanged(FullscreenEvent event) {
	}

	@Override
	public final void onPostUpdated(Post post) {
		if (isClosing() || post == null) {
			return;
		}
		owner.adapter.postManager.replacePost(post.postId, post);
		owner.updateListView();
	}

	@Override
	public final void onPostError(Exception e, Post post) {
		if (isClosing()) {
			return;
		}
		CommentErrorHandler.handle(e, new AcceptableListener(owner, true, true, null));
		if (e instanceof ApiException && post != null) {
			onPostError(post.postId, ResponseCode.fromCode(((ApiException) e).code));
		}
	}

	@Override
	public final void onDeletePost(Post post) {
		if (isClosing() || post == null) {
			return;
		}
		if (owner.adapter.postManager.removePost(post.postId) != null) {
			owner.updateListView();
		}
	}

	@Override
	public final void onPostError(String postId, ResponseCode code) {
		if (isClosing() || code == null) {
			return;
		}
		switch (code) {
			case DELETED_POST:
			case BLINDED_POST:
				if (postId != null && owner.adapter.postManager.removePost(postId) != null) {
					owner.updateListView();
				}
				break;
			case BLOCKED_USER:
			case ACCESS_DENIED_EXCEPTION:
			case HOME_INACTIVE:
				owner.startRefreshTask(true, false);
				break;
			default:
				break;
		}
	}

	@Override
	public final void onPostRefreshed(Post post) {
		if (isClosing() || post == null) {
			return;
		}
		// Only the recent comments are kept in the list, as on the other post lists.
		post.extra = CommentList.copyRecent(post.extra);
		if (owner.adapter.postManager.replacePost(post.postId, post) != null) {
			owner.updateListView();
		}
	}
}
