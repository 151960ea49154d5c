/*
 * Handles taps in the post options dialog and the outcome of the delete request they lead to. A
 * tapped row is mapped back to its string resource id. img_save goes to ImageSaveClickListener.
 * Either delete option opens a confirmation dialog whose OK button starts the request through
 * ConfirmClickListener. The request then reports back here to remove the post or to show the error
 * with a retry.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AlertDialogBuilder;
import unnamed.CommentErrorHandler;
import unnamed.ImageSaveClickListener;

final class PostOptionClickListener implements DialogInterface.OnClickListener,
		PostRequestListener {
	final TimelineController owner;
	final Post post;
	/**
	 * Parallel to the dialog rows: options[i] is the resource id of the label shown at row i.
	 */
	private final int[] options;

	public PostOptionClickListener(TimelineController owner, Post post,
			int[] configCodes) {
		this.owner = owner;
		this.post = post;
		options = configCodes;
	}

	@Override
	public final void onClick(DialogInterface dialog, int index) {
		switch (options[index]) {
		case R.string.img_save:
			new ImageSaveClickListener(owner.activity, post).onClick(dialog,
					index);
			break;
		case R.string.group_delete_feed:
		case R.string.delete:
			// Only R.string.delete counts as the user's own post; group_delete_feed shows the
			// not-created-by-you message and passes false.
			boolean createdByMe = options[index] == R.string.delete;
			String msg;
			if (createdByMe) {
				msg = owner.activity.getString(R.string.com_delete_msg,
						post.user.name);
			} else {
				msg = owner.activity.getString(R.string.com_not_created_by_you_cannot_delete);
			}
			DialogInterface.OnClickListener ok = new ConfirmClickListener(this,
					createdByMe);
			new AlertDialogBuilder(owner.activity).setMessage(msg)
					.setPositiveButton(R.string.ok, ok)
					.setNegativeButton(R.string.cancel, null).show();
			break;
		}
	}

	@Override
	public final void onPostSucceeded(Post post) {
		// The list is redrawn only when a post with that id was actually removed.
		if (owner.adapter.postManager.removePost(post.postId) != null) {
			owner.updateListView();
		}
	}

	@Override
	public final void onPostFailed(Post post, Exception e) {
		RegistrationInputChecker retryListener =
				new RegistrationInputChecker(owner, post);
		CommentErrorHandler.handle(e, new AcceptableListener(owner, true, false, retryListener));
	}
}
