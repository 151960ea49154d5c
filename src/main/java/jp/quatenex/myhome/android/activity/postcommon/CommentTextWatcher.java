/*
 * Calls the owner's updateSendState on every text change of the watched field; the before and
 * after callbacks do nothing.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.text.Editable;
import android.text.TextWatcher;

final class CommentTextWatcher implements TextWatcher {

	final PostEndInputHelper	owner;

	CommentTextWatcher(final PostEndInputHelper owner) {
		this.owner = owner;
	}

	@Override
	public final void afterTextChanged(final Editable s) {
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		owner.updateSendState();
	}

}
