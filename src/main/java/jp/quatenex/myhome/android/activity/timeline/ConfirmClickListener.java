/*
 * Handles the OK button of the delete confirmation dialog by starting a PostRequestTask for the
 * parent's post on the shared thread pool; the parent receives the result.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
	final PostOptionClickListener parent;
	final boolean confirmed;

	ConfirmClickListener(PostOptionClickListener parent, boolean confirmed) {
		this.parent = parent;
		this.confirmed = confirmed;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The post's adapter index is looked up at click time, not when the dialog was built.
		new PostRequestTask(parent.owner.activity, parent.post, confirmed,
				parent.owner.adapter.indexOf(parent.post), parent)
				.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
	}
}
