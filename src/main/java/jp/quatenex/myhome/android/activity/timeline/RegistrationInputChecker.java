package jp.quatenex.myhome.android.activity.timeline;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.ApiException;
import unnamed.ErrorDialogOption;
import unnamed.ResponseCode;

/**
 * After the error dialog of a failed action on a timeline post is closed: a post the server no
 * longer has (deleted) is taken out of the list.
 */
final class RegistrationInputChecker implements ErrorDialogOption {
	final TimelineController owner;
	final Post post;

	RegistrationInputChecker(TimelineController owner, Post post) {
		this.owner = owner;
		this.post = post;
	}

	@Override
	public final void onDialogClosed(DialogInterface dialog, ApiException error) {
		if (post == null || error == null || owner.activity.isFinishing()) {
			return;
		}
		if (ResponseCode.fromCode(error.code) == ResponseCode.DELETED_POST
				&& owner.adapter.postManager.removePost(post.postId) != null) {
			owner.updateListView();
		}
	}
}
